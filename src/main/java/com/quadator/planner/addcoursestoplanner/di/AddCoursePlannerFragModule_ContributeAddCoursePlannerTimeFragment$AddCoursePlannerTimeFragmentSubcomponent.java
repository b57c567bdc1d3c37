package com.quadator.planner.addcoursestoplanner.di;

import com.quadator.planner.addcoursestoplanner.ui.AddCoursePlannerTimeFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for AddCoursePlannerTimeFragment. It adds nothing beyond AndroidInjector.
 */
public interface AddCoursePlannerFragModule_ContributeAddCoursePlannerTimeFragment$AddCoursePlannerTimeFragmentSubcomponent extends AndroidInjector<AddCoursePlannerTimeFragment> {
}
