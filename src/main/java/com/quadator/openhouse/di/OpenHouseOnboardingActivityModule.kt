/*
 * Supplies the onboarding ViewModel and the pager adapter for OpenHouseOnboardActivity.
 */
package com.quadator.openhouse.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.openhouse.OpenHouseOnboardingAdapter
import com.quadator.openhouse.activity.OpenHouseOnboardActivity
import com.quadator.openhouse.viewmodel.OpenHouseOnboardingViewModel
import dagger.Module
import dagger.Provides

@Module
class OpenHouseOnboardingActivityModule {
    @Provides
    fun provideOpenHouseOnboardingViewModel(
        activity: OpenHouseOnboardActivity,
        factory: AppViewModelFactory
    ): OpenHouseOnboardingViewModel {
        // This is scoped to the activity, so it is a different instance from the ones the fragment
        // modules take from each fragment's own store.
        return ViewModelProvider(activity, factory).get(OpenHouseOnboardingViewModel::class.java)
    }

    @Provides
    fun provideViewPagerAdapter(openHouseOnboardActivity: OpenHouseOnboardActivity): OpenHouseOnboardingAdapter {
        // The provider is unscoped, so every injection builds a new adapter tied to the activity.
        return OpenHouseOnboardingAdapter(openHouseOnboardActivity)
    }
}
