package com.quadator.planner.di;

import com.quadator.planner.sessionbottomsheet.SessionBottomSheetFragment;

import dagger.android.AndroidInjector;

/**
 * Members injector for SessionBottomSheetFragment; calling inject fills the fragment's injected
 * fields from this subcomponent's bindings.
 */
public interface PlannerBuilderModule_ContributeSessionBottomSheetFragment$SessionBottomSheetFragmentSubcomponent extends AndroidInjector<SessionBottomSheetFragment> {
}
