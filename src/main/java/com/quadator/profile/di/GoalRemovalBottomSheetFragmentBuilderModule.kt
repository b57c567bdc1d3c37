/*
 * Supplies the goal removal confirmation sheet's view model to Dagger, tied to that sheet.
 */
package com.quadator.profile.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.profile.goalremoval.ProfileGoalRemovalConfirmationBottomSheet
import com.quadator.profile.goalremoval.ProfileGoalRemovalViewModel
import dagger.Module
import dagger.Provides

@Module
class GoalRemovalBottomSheetFragmentBuilderModule {

    @Provides
    fun providesProfileGoalRemovalViewModel(
        fragment: ProfileGoalRemovalConfirmationBottomSheet,
        appViewModelFactory: AppViewModelFactory
    ): ProfileGoalRemovalViewModel {
        // ViewModelProvider returns the instance held in the sheet's ViewModelStore and uses the
        // factory only on the first request, so repeated injections share one model.
        return ViewModelProvider(fragment, appViewModelFactory).get(
            ProfileGoalRemovalViewModel::class.java
        )
    }
}
