/*
 * Wires the planner home screen the same way: a BuildPlannerHomeViewModel scoped to
 * BuildPlannerHomeFragment through AppViewModelFactory, and a controller built from that fragment.
 */
package com.quadator.planner.buildplanner.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.planner.buildplanner.epoxy.controller.BuildPlannerHomeController
import com.quadator.planner.buildplanner.ui.BuildPlannerHomeFragment
import com.quadator.planner.buildplanner.viewmodel.BuildPlannerHomeViewModel
import dagger.Module
import dagger.Provides

@Module
class BuildPlannerHomeFragmentModule {

    @Provides
    fun provideBuildPlannerHomeViewModel(
        fragment: BuildPlannerHomeFragment,
        factory: AppViewModelFactory
    ): BuildPlannerHomeViewModel {
        return ViewModelProvider(fragment, factory)[BuildPlannerHomeViewModel::class.java]
    }

    @Provides
    fun provideBuildPlannerHomeController(
        fragment: BuildPlannerHomeFragment,
    ): BuildPlannerHomeController {
        // requireContext throws IllegalStateException when the fragment is detached, so this
        // binding must only be resolved once the fragment is attached.
        return BuildPlannerHomeController(
            fragment.requireContext(),
            fragment
        )
    }
}
