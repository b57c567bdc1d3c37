/*
 * Binds the ComparePlansActivity instance as Context and builds its CheckoutViewModel and
 * PreSubscriptionNavigator from it. All three bindings need the activity to be present in the
 * graph.
 */
package com.quadator.checkout.dagger

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.quadator.checkout.ComparePlansActivity
import com.quadator.checkout.navigationhelpers.PreSubscriptionNavigator
import com.quadator.checkout.viewmodel.CheckoutViewModel
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.specialclass.navigation.SpecialClassNavigation
import dagger.Module
import dagger.Provides

/**
 * Dagger module for ComparePlansActivity.
 */
@Module
class ComparePlanActivityModule {
    @Provides
    fun provideContext(comparePlansActivity: ComparePlansActivity): Context = comparePlansActivity

    /**
     * ViewModelProvider keyed on the activity returns the same CheckoutViewModel while that
     * activity lives, including across configuration changes. It uses the factory only the first
     * time.
     */
    @Provides
    fun providesCheckoutViewModel(
        activity: ComparePlansActivity,
        factory: AppViewModelFactory
    ): CheckoutViewModel = ViewModelProvider(activity, factory).get(CheckoutViewModel::class.java)

    @Provides
    fun providesPreSubscriptionNavigator(
        activity: ComparePlansActivity,
        navigator: NavigationInterface,
        specialClassNavigation: SpecialClassNavigation
    ): PreSubscriptionNavigator {
        return PreSubscriptionNavigator(activity, navigator, specialClassNavigation)
    }
}
