/*
 * Dagger module that supplies the leaderboard bottom sheet's dependencies: its host Activity, a
 * view model and the Epoxy controller.
 */
package com.quadator.unacademyhome.scholarship.di

import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.unacademyhome.scholarship.LeaderBoardBottomSheet
import com.quadator.unacademyhome.scholarship.controller.LeaderBoardBSController
import com.quadator.unacademyhome.scholarship.viewmodel.LeaderBoardBSViewModel
import dagger.Module
import dagger.Provides

@Module
class LeaderBoardFragmentModule {
    @Provides
    fun provideContext(fragment: LeaderBoardBottomSheet): Activity {
        return fragment.requireActivity()
    }

    @Provides
    fun provideLeaderBoardBottomSheetViewModel(
        leaderBoardBottomSheet: LeaderBoardBottomSheet,
        appViewModelFactory: AppViewModelFactory
    ): LeaderBoardBSViewModel = ViewModelProvider(
        leaderBoardBottomSheet,
        appViewModelFactory
    ).get(LeaderBoardBSViewModel::class.java)

    @Provides
    fun provideEpoxyController(
        activity: Activity,
        imageLoader: ImageLoader
    ): LeaderBoardBSController = LeaderBoardBSController(activity, imageLoader)
}
