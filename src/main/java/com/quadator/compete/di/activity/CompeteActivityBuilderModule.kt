/*
 * Provides the three view models used by CompeteActivity, all created through the shared
 * AppViewModelFactory. Each is looked up in a ViewModelProvider tied to the activity, so repeated
 * injections inside that activity get the same instance. That instance survives configuration
 * changes.
 */
package com.quadator.compete.di.activity

import androidx.lifecycle.ViewModelProvider

import com.quadator.compete.CompeteActivity
import com.quadator.compete.viewmodels.CompeteGamePlayViewModel
import com.quadator.compete.viewmodels.CompeteResultViewModel
import com.quadator.compete.viewmodels.CompeteViewModel
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import dagger.Provides
import dagger.Module

@Module
class CompeteActivityBuilderModule {
    @Provides
    fun providesCompeteActivityViewModel(activity: CompeteActivity, factory: AppViewModelFactory): CompeteViewModel {
        // Making a new ViewModelProvider wrapper on each call is harmless, because the instances
        // live in the activity's ViewModelStore.
        return ViewModelProvider(activity, factory).get(CompeteViewModel::class.java)
    }

    @Provides
    fun providesCompeteGamePlayViewModel(activity: CompeteActivity, factory: AppViewModelFactory): CompeteGamePlayViewModel {
        return ViewModelProvider(activity, factory).get(CompeteGamePlayViewModel::class.java)
    }

    @Provides
    fun providesCompeteResultViewModel(activity: CompeteActivity, factory: AppViewModelFactory): CompeteResultViewModel {
        return ViewModelProvider(activity, factory).get(CompeteResultViewModel::class.java)
    }
}
