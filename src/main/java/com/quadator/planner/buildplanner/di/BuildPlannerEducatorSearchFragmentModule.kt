/*
 * Wires the educator search screen, giving it a ViewModel from AppViewModelFactory scoped to
 * BuildPlannerEducatorSearchFragment and a controller built from that same fragment.
 */
package com.quadator.planner.buildplanner.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.planner.buildplanner.epoxy.controller.BuildPlannerEducatorSearchController
import com.quadator.planner.buildplanner.ui.BuildPlannerEducatorSearchFragment
import com.quadator.planner.buildplanner.viewmodel.BuildPlannerEducatorSearchViewModel
import dagger.Module
import dagger.Provides

@Module
class BuildPlannerEducatorSearchFragmentModule {

    @Provides
    fun provideBuildPlannerHomeViewModel(
        fragment: BuildPlannerEducatorSearchFragment,
        factory: AppViewModelFactory
    ): BuildPlannerEducatorSearchViewModel {
        return ViewModelProvider(fragment, factory)[BuildPlannerEducatorSearchViewModel::class.java]
    }

    @Provides
    fun provideBuildPlannerHomeController(
        fragment: BuildPlannerEducatorSearchFragment,
    ): BuildPlannerEducatorSearchController {
        // requireContext throws if the fragment is not yet attached, so this binding must be
        // resolved after attachment; the fragment itself is also handed to the controller.
        return BuildPlannerEducatorSearchController(
            fragment.requireContext(),
            fragment
        )
    }
}
