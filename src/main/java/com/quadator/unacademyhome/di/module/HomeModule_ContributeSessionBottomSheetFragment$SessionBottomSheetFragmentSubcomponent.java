package com.quadator.unacademyhome.di.module;

import com.quadator.unacademyhome.planner.ui.sessionBottomSheet.SessionBottomSheetFragment;

import dagger.android.AndroidInjector;

/**
 * Member injector for SessionBottomSheetFragment. Its Factory creates an injector for a given
 * fragment instance.
 */
public interface HomeModule_ContributeSessionBottomSheetFragment$SessionBottomSheetFragmentSubcomponent extends AndroidInjector<SessionBottomSheetFragment> {
  public interface Factory extends AndroidInjector.Factory<SessionBottomSheetFragment> {
  }
}
