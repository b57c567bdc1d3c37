/*
 * Dagger module that builds the continue-watching bottom sheet's ViewModel and controller from the
 * injected fragment instance.
 */
package com.quadator.planner.continuewatchingbottomsheet.di

import dagger.Module
import dagger.Provides

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.planner.continuewatchingbottomsheet.ContinueWatchingBSViewModel
import com.quadator.planner.continuewatchingbottomsheet.ContinueWatchingBottomSheetFragment
import com.quadator.planner.continuewatchingbottomsheet.ContinueWatchingController

@Module
class ContinueWatchingBSFragModule {

    /**
     * Because the ViewModel is scoped to the fragment's ViewModelStore, repeated calls return the
     * same instance while that store lives. The app factory creates it only on the first request.
     */
    @Provides
    fun provideContinueWatchingBSViewModel(
        continueWatchingBottomSheetFragment: ContinueWatchingBottomSheetFragment,
        appViewModelFactory: AppViewModelFactory,
    ): ContinueWatchingBSViewModel {
        return ViewModelProvider(
            continueWatchingBottomSheetFragment,
            appViewModelFactory,
        ).get(ContinueWatchingBSViewModel::class.java)
    }

    @Provides
    fun provideContinueWatchingController(
        continueWatchingBottomSheetFragment: ContinueWatchingBottomSheetFragment,
    ): ContinueWatchingController {
        // requireContext throws unless the fragment is attached, so injection must follow
        // attachment. The fragment is also passed as the controller's second argument.
        return ContinueWatchingController(
            continueWatchingBottomSheetFragment.requireContext(),
            continueWatchingBottomSheetFragment
        )
    }
}
