/*
 * Provides the offers screen's ViewModel and navigator, both tied to the
 * SubscriptionOffersActivity instance in the graph. ViewModelProvider keeps the ViewModel in the
 * activity's store, so repeated requests return the one instance the factory created first.
 */
package com.quadator.presubscription.dagger

import androidx.lifecycle.ViewModelProvider

import com.quadator.checkout.api.CheckoutNavigation
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.payincash_api.PICNavigation
import com.quadator.presubscription.navigation.PreSubscriptionNavigator
import com.quadator.presubscription.ui.SubscriptionOffersActivity
import com.quadator.presubscription.viewModel.OffersViewModel
import com.quadator.specialclass.navigation.SpecialClassNavigation

import dagger.Module
import dagger.Provides

@Module
class SubscriptionOffersModule {
    @Provides
    fun providesViewModel(activity: SubscriptionOffersActivity, factory: AppViewModelFactory): OffersViewModel {
        return ViewModelProvider(activity, factory).get(OffersViewModel::class.java)
    }

    /**
     * Unlike the fragment module, this uses the activity itself as the navigator's Context, so the
     * module needs no separate Context binding.
     */
    @Provides
    fun providesPreSubscriptionNavigator(activity: SubscriptionOffersActivity, navigator: NavigationInterface,
                                         specialClassNavigation: SpecialClassNavigation,
                                         checkoutNavigation: CheckoutNavigation,
                                         picNavigation: PICNavigation): PreSubscriptionNavigator {
        return PreSubscriptionNavigator(activity, navigator, specialClassNavigation, checkoutNavigation, picNavigation)
    }
}
