/*
 * Declares a Dagger subcomponent that injects an AddCoursePlannerPreferenceFragment. Its nested
 * Factory extends AndroidInjector.Factory, which creates an injector bound to the fragment
 * instance it is given.
 */
package com.quadator.unacademyhome.di.module.addCoursePlanner;

import com.quadator.unacademyhome.planner.addCoursePlanner.ui.AddCoursePlannerPreferenceFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface AddCoursePlannerFragModule_ContributeAddCoursePlannerPreferenceFragment$AddCoursePlannerPreferenceFragmentSubcomponent extends AndroidInjector<AddCoursePlannerPreferenceFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<AddCoursePlannerPreferenceFragment> {
  }
}
