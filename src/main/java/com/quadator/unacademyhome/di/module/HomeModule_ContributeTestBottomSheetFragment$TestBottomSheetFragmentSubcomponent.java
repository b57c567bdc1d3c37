package com.quadator.unacademyhome.di.module;

import com.quadator.unacademyhome.planner.ui.testBottomSheet.TestBottomSheetFragment;

import dagger.android.AndroidInjector;

/**
 * Member injector for TestBottomSheetFragment. Its Factory creates an injector for a given
 * fragment instance.
 */
public interface HomeModule_ContributeTestBottomSheetFragment$TestBottomSheetFragmentSubcomponent extends AndroidInjector<TestBottomSheetFragment> {
  public interface Factory extends AndroidInjector.Factory<TestBottomSheetFragment> {
  }
}
