package com.quadator.planner.di;

import com.quadator.planner.testbottomsheet.TestBottomSheetFragment;

import dagger.android.AndroidInjector;

/**
 * Same contract for TestBottomSheetFragment: inject fills its injected members from this
 * subcomponent's bindings.
 */
public interface PlannerBuilderModule_ContributeTestBottomSheetFragment$TestBottomSheetFragmentSubcomponent extends AndroidInjector<TestBottomSheetFragment> {
}
