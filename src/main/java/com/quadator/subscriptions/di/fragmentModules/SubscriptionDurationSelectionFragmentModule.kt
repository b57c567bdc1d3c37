/*
 * Dagger module for the duration selection screen. It supplies an epoxy controller that reports to
 * the fragment and a view model kept per fragment and created by the app's factory. It also
 * supplies a SubscriptionFlowEvents that wraps the analytics manager.
 */
package com.quadator.subscriptions.di.fragmentModules

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.subscriptions.analytics.SubscriptionFlowEvents
import com.quadator.subscriptions.epoxy.controllers.SubscriptionDurationController
import com.quadator.subscriptions.ui.fragments.SubscriptionDurationSelectionFragment
import com.quadator.subscriptions.viewModel.SubscriptionDurationSelectionViewModel
import dagger.Provides
import dagger.Module

@Module
class SubscriptionDurationSelectionFragmentModule {

    @Provides
    fun providesSubscriptionDurationController(
        subscriptionDurationSelectionFragment: SubscriptionDurationSelectionFragment
    ): SubscriptionDurationController = SubscriptionDurationController(subscriptionDurationSelectionFragment)

    @Provides
    fun providesSubscriptionDurationSelectionViewModel(
        fragment: SubscriptionDurationSelectionFragment,
        factory: AppViewModelFactory
    ): SubscriptionDurationSelectionViewModel {
        // Using the fragment as the ViewModelStoreOwner ties the view model to this fragment.
        // Repeated requests while the fragment lives return the same instance. A new one is
        // created only after the fragment's store has been cleared.
        return ViewModelProvider(fragment, factory)[SubscriptionDurationSelectionViewModel::class.java]
    }

    /**
     * No scope and an inferred return type, so each injection of SubscriptionFlowEvents into this
     * screen gets a new object.
     */
    @Provides
    fun providesSubscriptionFlowEvents(analyticsManager: IAnalyticsManager) = SubscriptionFlowEvents(analyticsManager)
}
