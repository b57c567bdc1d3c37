package com.quadator.unacademyhome.di.module;

import com.quadator.unacademyhome.planner.addCoursePlanner.ui.AddCoursePlannerActivity;

import dagger.android.AndroidInjector;

/**
 * Member injector for AddCoursePlannerActivity. Its Factory creates an injector for a given
 * activity instance.
 */
public interface HomeModule_ContributeAddCoursePlannerActivity$AddCoursePlannerActivitySubcomponent extends AndroidInjector<AddCoursePlannerActivity> {
  public interface Factory extends AndroidInjector.Factory<AddCoursePlannerActivity> {
  }
}
