package com.quadator.planner.addcoursestoplanner.di;

import com.quadator.planner.addcoursestoplanner.ui.AddToPlannerTipBottomSheetFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for AddToPlannerTipBottomSheetFragment. It adds nothing beyond AndroidInjector.
 */
public interface AddCoursePlannerBsFragModule_ContributeAddCoursePlannerBsFragment$AddToPlannerTipBottomSheetFragmentSubcomponent extends AndroidInjector<AddToPlannerTipBottomSheetFragment> {
}
