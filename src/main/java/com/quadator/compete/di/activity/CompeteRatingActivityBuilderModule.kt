/*
 * Supplies CompeteRatingViewModel to CompeteRatingActivity. The instance is created by
 * AppViewModelFactory and held in the activity's ViewModelStore, so repeated lookups return it.
 */
package com.quadator.compete.di.activity

import androidx.lifecycle.ViewModelProvider

import com.quadator.compete.ui.activities.CompeteRatingActivity
import com.quadator.compete.viewmodels.CompeteRatingViewModel
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import dagger.Provides
import dagger.Module

@Module
class CompeteRatingActivityBuilderModule {
    @Provides
    fun providesCompeteRatingActivityViewModel(activity: CompeteRatingActivity, factory: AppViewModelFactory): CompeteRatingViewModel {
        return ViewModelProvider(activity, factory).get(CompeteRatingViewModel::class.java)
    }
}
