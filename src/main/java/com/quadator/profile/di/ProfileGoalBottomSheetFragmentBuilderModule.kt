/*
 * Provides the goal list sheet's view model through ViewModelProvider, so it lives in that sheet's
 * ViewModelStore and the app factory creates it only once per store.
 */
package com.quadator.profile.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.profile.goalremoval.ProfileGoalListBottomSheet
import com.quadator.profile.goalremoval.ProfileGoalViewModel
import dagger.Module
import dagger.Provides

@Module
class ProfileGoalBottomSheetFragmentBuilderModule {
    @Provides
    fun providesProfileGoalViewModel(
        fragment: ProfileGoalListBottomSheet,
        appViewModelFactory: AppViewModelFactory
    ): ProfileGoalViewModel {
        return ViewModelProvider(fragment, appViewModelFactory).get(ProfileGoalViewModel::class.java)
    }
}
