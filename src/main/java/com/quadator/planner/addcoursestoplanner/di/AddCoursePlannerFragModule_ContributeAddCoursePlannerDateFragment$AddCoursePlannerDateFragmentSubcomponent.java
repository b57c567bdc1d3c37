package com.quadator.planner.addcoursestoplanner.di;

import com.quadator.planner.addcoursestoplanner.ui.AddCoursePlannerDateFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for AddCoursePlannerDateFragment. It adds nothing beyond AndroidInjector.
 */
public interface AddCoursePlannerFragModule_ContributeAddCoursePlannerDateFragment$AddCoursePlannerDateFragmentSubcomponent extends AndroidInjector<AddCoursePlannerDateFragment> {
}
