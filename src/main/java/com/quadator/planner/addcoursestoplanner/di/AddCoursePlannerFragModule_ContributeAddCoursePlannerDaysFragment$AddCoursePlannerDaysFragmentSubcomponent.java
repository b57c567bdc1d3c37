package com.quadator.planner.addcoursestoplanner.di;

import com.quadator.planner.addcoursestoplanner.ui.AddCoursePlannerDaysFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for AddCoursePlannerDaysFragment. It adds nothing beyond AndroidInjector.
 */
public interface AddCoursePlannerFragModule_ContributeAddCoursePlannerDaysFragment$AddCoursePlannerDaysFragmentSubcomponent extends AndroidInjector<AddCoursePlannerDaysFragment> {
}
