/*
 * Dagger module that gives DeviceLimitationActivity its view model, built by the shared
 * AppViewModelFactory.
 */
package com.quadator.devicelimitation.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.devicelimitation.ui.DeviceLimitationActivity
import com.quadator.devicelimitation.viewmodel.DeviceLimitationViewModel
import dagger.Module
import dagger.Provides

@Module
class DeviceLimitationActivityModule {
    @Provides
    fun provideDeviceLimitationViewModel(
        activity: DeviceLimitationActivity,
        factory: AppViewModelFactory,
    ): DeviceLimitationViewModel {
        // Scoped to the activity's ViewModelStore, so repeated injection into one activity
        // instance returns the same view model.
        return ViewModelProvider(activity, factory)
            .get(DeviceLimitationViewModel::class.java)
    }
}
