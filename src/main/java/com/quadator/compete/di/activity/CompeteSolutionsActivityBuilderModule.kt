/*
 * Provides CompeteSolutionsViewModel for CompeteSolutionsActivity. It is created once by
 * AppViewModelFactory and kept in the activity's ViewModelStore for reuse.
 */
package com.quadator.compete.di.activity

import androidx.lifecycle.ViewModelProvider

import com.quadator.compete.ui.activities.CompeteSolutionsActivity
import com.quadator.compete.viewmodels.CompeteSolutionsViewModel
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import dagger.Provides
import dagger.Module

@Module
class CompeteSolutionsActivityBuilderModule {
    @Provides
    fun provideCompeteSolutionsViewModel(activity: CompeteSolutionsActivity, factory: AppViewModelFactory): CompeteSolutionsViewModel {
        // The indexing operator is the same call as get.
        return ViewModelProvider(activity, factory)[CompeteSolutionsViewModel::class.java]
    }
}
