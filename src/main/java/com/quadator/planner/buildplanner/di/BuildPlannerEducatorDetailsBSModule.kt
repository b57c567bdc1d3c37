/*
 * Supplies the ViewModel for the BuildPlannerEducatorDetailsBS fragment, created through the
 * shared AppViewModelFactory.
 */
package com.quadator.planner.buildplanner.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.planner.buildplanner.ui.BuildPlannerEducatorDetailsBS
import com.quadator.planner.buildplanner.viewmodel.BuildPlannerEducatorDetailsBSViewModel
import dagger.Module
import dagger.Provides

@Module
class BuildPlannerEducatorDetailsBSModule {

    @Provides
    fun provideBuildPlannerEducatorDetailsBSViewModel(
        fragment: BuildPlannerEducatorDetailsBS,
        factory: AppViewModelFactory
    ): BuildPlannerEducatorDetailsBSViewModel {
        // Keyed to the fragment, so the factory creates the ViewModel only on first request and
        // later requests reuse it while the fragment's ViewModelStore lives.
        return ViewModelProvider(fragment, factory)[BuildPlannerEducatorDetailsBSViewModel::class.java]
    }
}
