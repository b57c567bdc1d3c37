/*
 * Supplies the home screen's activity-bound objects to Dagger, all built from the injected
 * HomeActivity. The two view models come from the activity's ViewModelProvider, so repeated
 * injections within one activity return the same instance.
 */
package com.quadator.unacademyhome.di.module

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.payment.api.playBilling.PlayPurchasesAndProductSync
import com.quadator.unacademyhome.HomeActivity
import com.quadator.unacademyhome.HomeNavigation
import com.quadator.unacademyhome.HomePagerAdapter
import com.quadator.unacademyhome.HomeViewModel
import com.quadator.unacademyhome.unlock.UnlockViewModel

import dagger.Module
import dagger.Provides

@Module
class HomeActivityModule {

    @Provides
    fun provideHomePagerAdapter(homeActivity: HomeActivity, homeNavigation: HomeNavigation): HomePagerAdapter {
        return HomePagerAdapter(homeActivity, homeNavigation)
    }

    @Provides
    fun provideHomeViewModel(homeActivity: HomeActivity, factory: AppViewModelFactory) : HomeViewModel {
        // The view model is looked up by class in the activity's store, so the factory only runs
        // when no HomeViewModel is stored there yet.
        return ViewModelProvider(homeActivity, factory).get(HomeViewModel::class.java)
    }

    @Provides
    fun providesUnlockViewModel(
        homeActivity: HomeActivity,
        appViewModelFactory: AppViewModelFactory
    ): UnlockViewModel {
        return ViewModelProvider(homeActivity, appViewModelFactory).get(UnlockViewModel::class.java)
    }

    @Provides
    fun providesPlayPurchasesAndProductSync(homeActivity: HomeActivity) =
        PlayPurchasesAndProductSync(homeActivity.applicationContext, homeActivity.lifecycleScope)
}
