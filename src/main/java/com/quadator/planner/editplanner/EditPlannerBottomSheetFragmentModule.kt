/*
 * Supplies EditPlannerViewModel to the bottom sheet through a ViewModelProvider scoped to that
 * fragment, so repeated lookups for the same fragment return the one instance made by
 * AppViewModelFactory.
 */
package com.quadator.planner.editplanner

import androidx.lifecycle.ViewModelProvider

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory

import dagger.Module
import dagger.Provides

@Module
class EditPlannerBottomSheetFragmentModule {
    @Provides
    fun providesEditPlannerViewModel(
        fragment: EditPlannerBottomSheet,
        appViewModelFactory: AppViewModelFactory
    ): EditPlannerViewModel =
        ViewModelProvider(
            fragment,
            appViewModelFactory
        ).get(EditPlannerViewModel::class.java)

}
