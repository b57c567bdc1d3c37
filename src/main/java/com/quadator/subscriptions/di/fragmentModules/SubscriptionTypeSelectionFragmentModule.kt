/*
 * Dagger module for the type selection screen. The controller gets the fragment as its callback
 * target. The SubscriptionsTypeSelectionViewModel comes from a ViewModelProvider owned by the
 * fragment and built by the app's factory. A SubscriptionFlowEvents is built on the analytics
 * manager.
 */
package com.quadator.subscriptions.di.fragmentModules

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.subscriptions.analytics.SubscriptionFlowEvents
import com.quadator.subscriptions.epoxy.controllers.SubscriptionTypeController
import com.quadator.subscriptions.ui.fragments.SubscriptionTypeSelectionFragment
import com.quadator.subscriptions.viewModel.SubscriptionsTypeSelectionViewModel
import dagger.Provides
import dagger.Module

@Module
class SubscriptionTypeSelectionFragmentModule {

    @Provides
    fun providesSubscriptionTypeController(
        subscriptionTypeSelectionFragment: SubscriptionTypeSelectionFragment
    ): SubscriptionTypeController = SubscriptionTypeController(subscriptionTypeSelectionFragment)

    @Provides
    fun providesSubscriptionTypeSelectionViewModel(
        fragment: SubscriptionTypeSelectionFragment,
        factory: AppViewModelFactory
    ): SubscriptionsTypeSelectionViewModel {
        // The same fragment keys the lookup, so repeated injections within its lifetime return one
        // shared view model.
        return ViewModelProvider(fragment, factory)[SubscriptionsTypeSelectionViewModel::class.java]
    }

    /**
     * Unscoped and with an inferred return type, so every injection of SubscriptionFlowEvents on
     * this screen builds a new instance.
     */
    @Provides
    fun providesSubscriptionEvents(analyticsManager: IAnalyticsManager) = SubscriptionFlowEvents(analyticsManager)
}
