package com.quadator.planner.addcoursestoplanner.di;

import com.quadator.planner.addcoursestoplanner.ui.AddCoursePlannerPreferenceFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for AddCoursePlannerPreferenceFragment. It adds nothing beyond AndroidInjector.
 */
public interface AddCoursePlannerFragModule_ContributeAddCoursePlannerPreferenceFragment$AddCoursePlannerPreferenceFragmentSubcomponent extends AndroidInjector<AddCoursePlannerPreferenceFragment> {
}
