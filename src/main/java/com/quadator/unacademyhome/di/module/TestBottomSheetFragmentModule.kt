/*
 * Dagger module that supplies the test bottom sheet's view model, tied to the fragment it is
 * requested for.
 */
package com.quadator.unacademyhome.di.module

import androidx.lifecycle.ViewModelProvider

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.unacademyhome.planner.ui.testBottomSheet.TestBottomSheetFragment
import com.quadator.unacademyhome.planner.ui.testBottomSheet.TestBottomSheetViewModel

import dagger.Module
import dagger.Provides

@Module
class TestBottomSheetFragmentModule  {

    /**
     * The fragment is the ViewModelStore owner, so one instance is shared for that fragment. The
     * factory creates it only on the first request.
     */
    @Provides
    fun provideTestBottomSheetViewModel(
        testBottomSheetFragment : TestBottomSheetFragment, appViewModelFactory: AppViewModelFactory) : TestBottomSheetViewModel =
        ViewModelProvider(testBottomSheetFragment, appViewModelFactory).get(
            TestBottomSheetViewModel::class.java)
}
