/*
 * Declares a Dagger subcomponent that injects an AddCoursePlannerTimeFragment. Its nested Factory
 * extends AndroidInjector.Factory, which creates an injector bound to the fragment it is given.
 */
package com.quadator.unacademyhome.di.module.addCoursePlanner;

import com.quadator.unacademyhome.planner.addCoursePlanner.ui.AddCoursePlannerTimeFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface AddCoursePlannerFragModule_ContributeAddCoursePlannerTimeFragment$AddCoursePlannerTimeFragmentSubcomponent extends AndroidInjector<AddCoursePlannerTimeFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<AddCoursePlannerTimeFragment> {
  }
}
