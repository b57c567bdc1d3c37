/*
 * Provides Dagger bindings for FreeTrialExpiryInfoActivity. The activity serves as the Context for
 * a PreSubscriptionNavigator that also takes four navigation dependencies. It is also the owner of
 * its activity-scoped ViewModel.
 */
package com.quadator.presubscription.dagger

import androidx.lifecycle.ViewModelProvider

import com.quadator.checkout.api.CheckoutNavigation
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.payincash_api.PICNavigation
import com.quadator.presubscription.navigation.PreSubscriptionNavigator
import com.quadator.presubscription.ui.FreeTrialExpiryInfoActivity
import com.quadator.presubscription.viewModel.FreeTrialExpiryInfoActivityViewModel
import com.quadator.specialclass.navigation.SpecialClassNavigation

import dagger.Module
import dagger.Provides

@Module
class FreeTrialExpiryInfoActivityModule {

    /**
     * No separate Context binding is needed here because the activity is itself a Context.
     * ActivationBsFragmentModule also binds PreSubscriptionNavigator, so installing both modules
     * in one component would make Dagger report a duplicate binding.
     */
    @Provides
    fun providesPreSubscriptionNavigator(activity: FreeTrialExpiryInfoActivity, navigator: NavigationInterface,
                                         specialClassNavigation: SpecialClassNavigation, checkoutNavigation:
                                         CheckoutNavigation, picNavigation: PICNavigation) =
            PreSubscriptionNavigator(
                activity,
                navigator, specialClassNavigation,
                checkoutNavigation, picNavigation
            )

    /**
     * The ViewModel is stored in the activity's ViewModelStore, so every injection within the
     * activity's life returns one shared instance created by the factory.
     */
    @Provides
    fun providedTtuActivityModule(activity: FreeTrialExpiryInfoActivity, factory: AppViewModelFactory):
            FreeTrialExpiryInfoActivityViewModel = ViewModelProvider(activity, factory)[FreeTrialExpiryInfoActivityViewModel::class.java]


}
