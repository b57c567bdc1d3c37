/*
 * Does the same wiring for PlannerFragmentV2, giving it its own V2 view model and V2 Epoxy
 * controller. GroupsViewModel is still the shared class, stored in the V2 fragment's
 * ViewModelStore, so each fragment holds its own copy.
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
import com.quadator.planner.ui.PlannerEpoxyControllerV2
import com.quadator.planner.ui.PlannerFragmentV2
import com.quadator.planner.ui.PlannerViewModelV2

@Module
class PlannerFragmentV2Module {

    @Provides
    fun providePlannerViewModel(
        plannerFragment: PlannerFragmentV2,
        appViewModelFactory: AppViewModelFactory
    ): PlannerViewModelV2 =
        ViewModelProvider(plannerFragment, appViewModelFactory).get(PlannerViewModelV2::class.java)

    /**
     * Each call returns the instance already held in the fragment's store for this class and
     * creates it through the factory only on the first request.
     */
    @Provides
    fun providesGroupViewModel(
        plannerFragment: PlannerFragmentV2,
        factory: AppViewModelFactory
    ): GroupsViewModel =
        ViewModelProvider(plannerFragment, factory).get(GroupsViewModel::class.java)

    @Provides
    fun provideEpoxyController(
        imageLoader: ImageLoader,
        colorUtils: ColorUtils,
        plannerFragment: PlannerFragmentV2,
        miscHelperInterface: MiscHelperInterface

    ): PlannerEpoxyControllerV2 {
        // requireContext throws if this runs before the fragment is attached, and the fragment
        // fills two constructor parameters here as well.
        return PlannerEpoxyControllerV2(
            plannerFragment.requireContext(),
            imageLoader,
            colorUtils,
            plannerFragment,
            plannerFragment,
            miscHelperInterface
        )
    }

}
