/*
 * Supplies the planner fragment's screen-level objects to Dagger. It provides two view models,
 * obtained through the shared factory and kept in the fragment's ViewModelStore, and the Epoxy
 * list controller built around the fragment. Because ViewModelProvider returns the stored instance
 * for a class, repeated requests during one fragment lifetime get the same view model.
 */
package com.quadator.planner.di

import dagger.Module
import dagger.Provides

import androidx.lifecycle.ViewModelProvider

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.consumption.basestylemodule.utils.ColorUtils
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface
import com.quadator.designsystem.platform.utils.ImageLoader
import com.quadator.planner.ui.GroupsViewModel
import com.quadator.planner.ui.PlannerEpoxyController
import com.quadator.planner.ui.PlannerFragment
import com.quadator.planner.ui.PlannerViewModel

@Module
class PlannerFragmentModule {

    @Provides
    fun providePlannerViewModel(
        plannerFragment: PlannerFragment,
        appViewModelFactory: AppViewModelFactory
    ): PlannerViewModel =
        ViewModelProvider(plannerFragment, appViewModelFactory).get(PlannerViewModel::class.java)

    @Provides
    fun providesGroupViewModel(
        plannerFragment: PlannerFragment,
        factory: AppViewModelFactory
    ): GroupsViewModel =
        ViewModelProvider(plannerFragment, factory).get(GroupsViewModel::class.java)

    @Provides
    fun provideEpoxyController(
        imageLoader: ImageLoader,
        colorUtils: ColorUtils,
        plannerFragment: PlannerFragment,
        miscHelperInterface: MiscHelperInterface
    ): PlannerEpoxyController {
        // The fragment fills two constructor slots, so it has to satisfy both parameter types, and
        // requireContext throws unless the fragment is attached.
        return PlannerEpoxyController(
            plannerFragment.requireContext(),
            imageLoader,
            colorUtils,
            plannerFragment,
            plannerFragment,
            miscHelperInterface
        )
    }
}
