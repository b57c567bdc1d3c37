/*
 * Declares a Dagger subcomponent that injects an AddCoursePlannerDaysFragment. Its nested Factory
 * extends AndroidInjector.Factory, which creates an injector bound to the fragment it is given.
 */
package com.quadator.unacademyhome.di.module.addCoursePlanner;

import com.quadator.unacademyhome.planner.addCoursePlanner.ui.AddCoursePlannerDaysFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface AddCoursePlannerFragModule_ContributeAddCoursePlannerDaysFragment$AddCoursePlannerDaysFragmentSubcomponent extends AndroidInjector<AddCoursePlannerDaysFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<AddCoursePlannerDaysFragment> {
  }
}
