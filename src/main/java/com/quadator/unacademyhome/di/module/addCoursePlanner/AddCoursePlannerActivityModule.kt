/*
 * Dagger module that supplies the add-course planner screen's view model, scoped to that activity.
 */
package com.quadator.unacademyhome.di.module.addCoursePlanner

import androidx.lifecycle.ViewModelProvider

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.unacademyhome.planner.addCoursePlanner.ui.AddCoursePlannerActivity
import com.quadator.unacademyhome.planner.addCoursePlanner.viewmodel.AddCoursePlannerViewModel

import dagger.Module
import dagger.Provides

@Module
class AddCoursePlannerActivityModule {

    @Provides
    fun provideAddCoursePlannerViewModel(
        activity: AddCoursePlannerActivity,
        factory: AppViewModelFactory
    ): AddCoursePlannerViewModel {
        // ViewModelProvider returns the instance already kept in the activity's ViewModelStore,
        // creating it through the factory only the first time, so injections share one view model
        // across configuration changes.
        return ViewModelProvider(activity, factory)[AddCoursePlannerViewModel::class.java]
    }
}
