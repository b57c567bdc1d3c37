/*
 * Supplies SettingsViewModel to Dagger from a ViewModelProvider bound to SettingsActivity and
 * AppViewModelFactory, so every injection within that activity's lifetime gets the same instance.
 */
package com.quadator.settings.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.settings.SettingsActivity
import com.quadator.settings.SettingsViewModel
import dagger.Module
import dagger.Provides

@Module
class SettingsActivityModule {
    @Provides
    fun providesViewModel(activity: SettingsActivity, factory: AppViewModelFactory): SettingsViewModel =
        ViewModelProvider(activity, factory).get(SettingsViewModel::class.java)
}
