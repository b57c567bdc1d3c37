/*
 * Provides GoalNotAvailableViewModel to Dagger for GoalNotAvailableActivity, creating it through
 * AppViewModelFactory in the activity's ViewModel store. ViewModelProvider caches by class within
 * that store, so repeated injections in one activity return the same instance.
 */
package com.quadator.globaltestprep.common.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.globaltestprep.ui.GoalNotAvailableActivity
import com.quadator.globaltestprep.viewmodel.GoalNotAvailableViewModel
import dagger.Module
import dagger.Provides

@Module
class GoalNotAvailableActivityModule {
    @Provides
    fun providesGoalNotAvailableViewModel(
        activity: GoalNotAvailableActivity,
        appViewModelFactory: AppViewModelFactory,
    ): GoalNotAvailableViewModel =
        ViewModelProvider(activity, appViewModelFactory)[GoalNotAvailableViewModel::class.java]
}
