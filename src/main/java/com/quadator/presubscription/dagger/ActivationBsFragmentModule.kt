/*
 * Wires the activation bottom sheet's dependencies for Dagger. The ActivationBsFragment instance,
 * bound by the surrounding component, is the root: the Context and the ViewModel are derived from
 * it, and the navigator is then built on that Context plus four navigation bindings.
 */
package com.quadator.presubscription.dagger

import android.content.Context

import androidx.lifecycle.ViewModelProvider

import com.quadator.checkout.api.CheckoutNavigation
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.payincash_api.PICNavigation
import com.quadator.presubscription.navigation.PreSubscriptionNavigator
import com.quadator.presubscription.ui.ActivationBsFragment
import com.quadator.presubscription.viewModel.ActivationBsViewModel
import com.quadator.specialclass.navigation.SpecialClassNavigation

import dagger.Module
import dagger.Provides

@Module
class ActivationBsFragmentModule {

    /**
     * requireContext throws IllegalStateException while the fragment is detached, so this binding
     * must be resolved only after attachment.
     */
    @Provides
    fun providesContext(activationBsFragment: ActivationBsFragment) = activationBsFragment.requireContext()

    @Provides
    fun providesPreSubscriptionNavigator(context: Context, navigator: NavigationInterface,
                                         specialClassNavigation: SpecialClassNavigation, checkoutNavigation:
                                         CheckoutNavigation, picNavigation: PICNavigation) =
            PreSubscriptionNavigator(context,navigator, specialClassNavigation,checkoutNavigation,picNavigation)

    /**
     * The ViewModel lives in the fragment's ViewModelStore, so repeated lookups return the same
     * instance while that store survives.
     */
    @Provides
    fun providesActivationBsViewModel(fragment: ActivationBsFragment, factory: AppViewModelFactory): ActivationBsViewModel =
            ViewModelProvider(fragment, factory)[ActivationBsViewModel::class.java]
}
