package com.quadator.planner.testbottomsheet.di

import androidx.lifecycle.ViewModelProvider

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.planner.testbottomsheet.TestBottomSheetFragment
import com.quadator.planner.testbottomsheet.TestBottomSheetViewModel

class TestBottomSheetFragmentModule {

    /**
     * Scoping to the fragment gives one view model per fragment instance, kept across
     * configuration changes.
     */
    fun provideTestBottomSheetViewModel(
        testBottomSheetFragment: TestBottomSheetFragment,
        appViewModelFactory: AppViewModelFactory
    ) = ViewModelProvider(testBottomSheetFragment, appViewModelFactory).get(TestBottomSheetViewModel::class.java)

}
