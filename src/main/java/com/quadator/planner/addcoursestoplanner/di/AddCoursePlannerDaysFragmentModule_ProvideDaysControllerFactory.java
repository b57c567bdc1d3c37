/*
 * Dagger factory that yields a DaysController from AddCoursePlannerDaysFragmentModule. get() and
 * the static provideDaysController both reach the module's provideDaysController, and create wraps
 * the constructor.
 */
package com.quadator.planner.addcoursestoplanner.di;

import com.quadator.planner.addcoursestoplanner.epoxy.controller.DaysController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddCoursePlannerDaysFragmentModule_ProvideDaysControllerFactory implements Factory<DaysController> {
  private final AddCoursePlannerDaysFragmentModule module;

  public AddCoursePlannerDaysFragmentModule_ProvideDaysControllerFactory(
      AddCoursePlannerDaysFragmentModule module) {
    this.module = module;
  }

  @Override
  public DaysController get() {
    return provideDaysController(module);
  }

  public static DaysController provideDaysController(AddCoursePlannerDaysFragmentModule module) {
    // Each call asks the module again; a null result throws NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(module.provideDaysController());
  }

  public static AddCoursePlannerDaysFragmentModule_ProvideDaysControllerFactory create(AddCoursePlannerDaysFragmentModule module) {
    return new AddCoursePlannerDaysFragmentModule_ProvideDaysControllerFactory(module);
  }
}
