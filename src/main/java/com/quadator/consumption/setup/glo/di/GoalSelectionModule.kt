/*
 * A Dagger module that supplies GoalSelectionViewModel from the GoalSelectionActivity's
 * ViewModelStore, created through AppViewModelFactory. Within one activity instance, the injected
 * view model is the same stored instance.
 */
package com.quadator.consumption.setup.glo.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.consumption.setup.glo.GoalSelectionActivity
import com.quadator.consumption.setup.glo.viewmodels.GoalSelectionViewModel
import dagger.Module
import dagger.Provides

@Module
class GoalSelectionModule {
    @Provides
    fun provideGoalSelectionViewModel(gloActivity: GoalSelectionActivity, factory: AppViewModelFactory) =
        ViewModelProvider(gloActivity, factory).get(GoalSelectionViewModel::class.java)
}
