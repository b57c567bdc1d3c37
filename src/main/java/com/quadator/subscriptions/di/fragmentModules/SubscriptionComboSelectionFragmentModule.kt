/*
 * Dagger module for the combo selection screen. The fragment is passed to the epoxy controller as
 * its click handler. The ComboViewModel comes from a ViewModelProvider owned by that fragment and
 * built by the app factory. A SubscriptionFlowEvents is built on the analytics manager.
 */
package com.quadator.subscriptions.di.fragmentModules

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.subscriptions.analytics.SubscriptionFlowEvents
import com.quadator.subscriptions.epoxy.controllers.SubscriptionComboController
import com.quadator.subscriptions.ui.fragments.SubscriptionComboSelectionFragment
import com.quadator.subscriptions.viewModel.ComboViewModel
import dagger.Provides
import dagger.Module

@Module
class SubscriptionComboSelectionFragmentModule {

    /**
     * Binding the fragment here means the controller reports clicks straight to the screen that
     * owns it.
     */
    @Provides
    fun providesSubscriptionComboController(
        clickHandler: SubscriptionComboSelectionFragment
    ): SubscriptionComboController = SubscriptionComboController(clickHandler)

    @Provides
    fun providesComboViewModel(
        fragment: SubscriptionComboSelectionFragment,
        factory: AppViewModelFactory
    ): ComboViewModel = ViewModelProvider(fragment, factory)[ComboViewModel::class.java]

    @Provides
    fun providesSubscriptionFlowEvents(analyticsManager: IAnalyticsManager): SubscriptionFlowEvents =
        SubscriptionFlowEvents(analyticsManager)
}
