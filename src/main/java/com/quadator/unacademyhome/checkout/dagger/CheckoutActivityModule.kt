/*
 * Dagger module that builds the checkout activity's view model, pre-subscription navigator and
 * analytics events object from the injected CheckoutActivity and other bindings.
 */
package com.quadator.unacademyhome.checkout.dagger

import androidx.lifecycle.ViewModelProvider

import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.unacademyhome.checkout.CheckoutActivity
import com.quadator.unacademyhome.checkout.events.CheckoutEvents
import com.quadator.unacademyhome.checkout.viewModel.CheckoutViewModel
import com.quadator.unacademyhome.presubscription.navigation.PreSubscriptionNavigator

import dagger.Module
import dagger.Provides

@Module
class CheckoutActivityModule {
    /**
     * ViewModelProvider keyed on the activity returns the same CheckoutViewModel from its
     * ViewModelStore on repeated requests during the activity's lifetime, rather than creating a
     * new one.
     */
    @Provides
    fun providesCheckoutViewModel(activity: CheckoutActivity, factory: AppViewModelFactory) =
        ViewModelProvider(activity, factory).get(CheckoutViewModel::class.java)

    /**
     * The method has no scope annotation, so each injection point gets its own
     * PreSubscriptionNavigator.
     */
    @Provides
    fun providesPreSubscriptionNavigator(activity: CheckoutActivity, navigator: NavigationInterface) =
        PreSubscriptionNavigator(activity, navigator)

    @Provides
    fun providesCheckoutEvents(analyticsManager: IAnalyticsManager) = CheckoutEvents(analyticsManager)
}
