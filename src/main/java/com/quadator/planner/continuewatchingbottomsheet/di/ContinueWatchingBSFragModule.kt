package com.quadator.planner.continuewatchingbottomsheet.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.planner.continuewatchingbottomsheet.ContinueWatchingBSViewModel
import com.quadator.planner.continuewatchingbottomsheet.ContinueWatchingBottomSheetFragment
import com.quadator.planner.continuewatchingbottomsheet.ContinueWatchingController

/**
 * Builds the view model and controller tied to a single ContinueWatchingBottomSheetFragment.
 */
class ContinueWatchingBSFragModule {

    /**
     * Scoped to the fragment, so repeated calls for the same fragment return the same view model
     * instance.
     */
    fun provideContinueWatchingBSViewModel(
        continueWatchingBottomSheetFragment: ContinueWatchingBottomSheetFragment,
        appViewModelFactory: AppViewModelFactory,
    ): ContinueWatchingBSViewModel {
        return ViewModelProvider(
            continueWatchingBottomSheetFragment,
            appViewModelFactory,
        ).get(ContinueWatchingBSViewModel::class.java)
    }

    /**
     * requireContext throws IllegalStateException if the fragment is not attached when this runs.
     */
    fun provideContinueWatchingController(
        continueWatchingBottomSheetFragment: ContinueWatchingBottomSheetFragment,
    ): ContinueWatchingController {
        return ContinueWatchingController(
            continueWatchingBottomSheetFragment.requireContext(),
            continueWatchingBottomSheetFragment
        )
    }
}
