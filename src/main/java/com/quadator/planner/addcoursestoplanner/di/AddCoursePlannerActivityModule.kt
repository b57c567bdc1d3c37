/*
 * Dagger module that supplies AddCoursePlannerViewModel from a ViewModelProvider scoped to the
 * activity, using the shared AppViewModelFactory to construct it.
 */
package com.quadator.planner.addcoursestoplanner.di

import dagger.Module
import dagger.Provides

import androidx.lifecycle.ViewModelProvider

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.planner.addcoursestoplanner.ui.AddCoursePlannerActivity
import com.quadator.planner.addcoursestoplanner.viewmodel.AddCoursePlannerViewModel

@Module
class AddCoursePlannerActivityModule {
    /**
     * Because the provider is keyed to the activity, every injection within one activity gets the
     * same ViewModel while its store lives.
     */
    @Provides
    fun provideAddCoursePlannerViewModel(
        activity: AddCoursePlannerActivity,
        factory: AppViewModelFactory
    ): AddCoursePlannerViewModel = ViewModelProvider(activity, factory)[AddCoursePlannerViewModel::class.java]
}
