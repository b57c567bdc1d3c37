/*
 * Supplies the checkout activity's dependencies to Dagger: a CheckoutViewModel tied to the
 * activity, a PreSubscriptionNavigator built around the activity and its navigation services, and
 * a CheckoutEvents wrapper over the analytics manager. Each provider is marked
 * @CheckoutActivityScope, so within one activity component each object is created once and shared
 * by everything that injects it.
 */
package com.quadator.checkout.dagger

import androidx.lifecycle.ViewModelProvider
import com.mibezo.api.OpenHouseSessionManagerApi
import com.quadator.checkout.CheckoutActivity
import com.quadator.checkout.events.CheckoutEvents
import com.quadator.checkout.navigationhelpers.PreSubscriptionNavigator
import com.quadator.checkout.viewmodel.CheckoutViewModel
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.specialclass.navigation.SpecialClassNavigation
import dagger.Module
import dagger.Provides

@Module
class CheckoutActivityModule {
    @CheckoutActivityScope
    @Provides
    fun providesCheckoutViewModel(activity : CheckoutActivity,factory : AppViewModelFactory) : CheckoutViewModel {
        // ViewModelProvider keys the view model to the activity's ViewModelStore, so it survives
        // configuration changes, and the factory only builds a new one when the store has none
        // yet.
        return ViewModelProvider(activity, factory)[CheckoutViewModel::class.java]
    }

    @CheckoutActivityScope
    @Provides
    fun providesPreSubscriptionNavigator(activity : CheckoutActivity,navigator: NavigationInterface, specialClassNavigation: SpecialClassNavigation, openHouseSessionManager: OpenHouseSessionManagerApi) : PreSubscriptionNavigator {
        return PreSubscriptionNavigator(activity,navigator,specialClassNavigation,openHouseSessionManager)
    }

    @CheckoutActivityScope
    @Provides
    fun providesCheckoutEvents(analyticsManager: IAnalyticsManager) : CheckoutEvents {
        return CheckoutEvents(analyticsManager)
    }
}
