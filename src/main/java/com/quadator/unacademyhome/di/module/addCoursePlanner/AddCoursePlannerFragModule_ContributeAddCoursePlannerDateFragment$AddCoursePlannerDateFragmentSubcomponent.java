/*
 * Declares a Dagger subcomponent that injects an AddCoursePlannerDateFragment. Its nested Factory
 * extends AndroidInjector.Factory, which creates an injector bound to the fragment it is given.
 */
package com.quadator.unacademyhome.di.module.addCoursePlanner;

import com.quadator.unacademyhome.planner.addCoursePlanner.ui.AddCoursePlannerDateFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface AddCoursePlannerFragModule_ContributeAddCoursePlannerDateFragment$AddCoursePlannerDateFragmentSubcomponent extends AndroidInjector<AddCoursePlannerDateFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<AddCoursePlannerDateFragment> {
  }
}
