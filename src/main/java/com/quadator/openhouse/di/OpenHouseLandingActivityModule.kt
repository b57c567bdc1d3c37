/*
 * Supplies OpenHouseLandingViewModel to OpenHouseLandingActivity.
 */
package com.quadator.openhouse.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.openhouse.activity.OpenHouseLandingActivity
import com.quadator.openhouse.viewmodel.OpenHouseLandingViewModel
import dagger.Module
import dagger.Provides

@Module
class OpenHouseLandingActivityModule {
    @Provides
    fun provideOpenHouseLandingViewModel(
        activity: OpenHouseLandingActivity,
        factory: AppViewModelFactory
    ): OpenHouseLandingViewModel {
        // This is tied to the activity's ViewModelStore, so the same ViewModel comes back after a
        // configuration change. The factory runs only when none is stored.
        return ViewModelProvider(activity, factory).get(OpenHouseLandingViewModel::class.java)
    }
}
