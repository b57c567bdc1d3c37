/*
 * Dagger module that supplies the settings screen's view model through a ViewModelProvider scoped
 * to the activity, so requests while that activity's store lives share one instance.
 */
package com.quadator.unacademyhome.settings.dagger

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.unacademyhome.settings.activity.SettingsActivity
import com.quadator.unacademyhome.settings.viewmodel.SettingsViewModel
import dagger.Module
import dagger.Provides

@Module
class SettingsActivityModule {

    @Provides
    fun providesViewModel(
        activity: SettingsActivity,
        factory: AppViewModelFactory
    ): SettingsViewModel {
        return ViewModelProvider(activity, factory)[SettingsViewModel::class.java]
    }

}
