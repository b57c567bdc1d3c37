/*
 * Provides PracticeEmptyStateViewModel for Dagger by asking a ViewModelProvider scoped to the
 * activity and built with AppViewModelFactory, so one activity instance reuses a single view
 * model.
 */
package com.quadator.planner.practicereminder.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.planner.practicereminder.PracticeEmptyStateActivity
import com.quadator.planner.practicereminder.PracticeEmptyStateViewModel
import dagger.Module
import dagger.Provides

@Module
class PracticeEmptyStateActivityModule {
    @Provides
    fun provideViewModel(activity: PracticeEmptyStateActivity, factory: AppViewModelFactory): PracticeEmptyStateViewModel {
        return ViewModelProvider(activity, factory).get(PracticeEmptyStateViewModel::class.java)
    }
}
