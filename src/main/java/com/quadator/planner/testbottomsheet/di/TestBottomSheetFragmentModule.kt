/*
 * Tells Dagger how to get the test bottom sheet's view model from a ViewModelProvider built on the
 * fragment and AppViewModelFactory.
 */
package com.quadator.planner.testbottomsheet.di

import dagger.Module
import dagger.Provides

import androidx.lifecycle.ViewModelProvider

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.planner.testbottomsheet.TestBottomSheetFragment
import com.quadator.planner.testbottomsheet.TestBottomSheetViewModel

@Module
class TestBottomSheetFragmentModule {

    /**
     * Going through ViewModelProvider returns the instance already stored for this fragment, if
     * there is one, instead of building a new one.
     */
    @Provides
    fun provideTestBottomSheetViewModel(
        testBottomSheetFragment: TestBottomSheetFragment,
        appViewModelFactory: AppViewModelFactory
    ) = ViewModelProvider(testBottomSheetFragment, appViewModelFactory).get(TestBottomSheetViewModel::class.java)

}
