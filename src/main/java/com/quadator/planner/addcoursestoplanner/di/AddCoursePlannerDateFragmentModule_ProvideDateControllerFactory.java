/*
 * Dagger factory that yields a DateController from AddCoursePlannerDateFragmentModule. get() and
 * the static provideDateController both reach the module's provideDateController, and create wraps
 * the constructor.
 */
package com.quadator.planner.addcoursestoplanner.di;

import com.quadator.planner.addcoursestoplanner.epoxy.controller.DateController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddCoursePlannerDateFragmentModule_ProvideDateControllerFactory implements Factory<DateController> {
  private final AddCoursePlannerDateFragmentModule module;

  public AddCoursePlannerDateFragmentModule_ProvideDateControllerFactory(
      AddCoursePlannerDateFragmentModule module) {
    this.module = module;
  }

  @Override
  public DateController get() {
    return provideDateController(module);
  }

  public static DateController provideDateController(AddCoursePlannerDateFragmentModule module) {
    // Each call asks the module again; a null result throws NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(module.provideDateController());
  }

  public static AddCoursePlannerDateFragmentModule_ProvideDateControllerFactory create(AddCoursePlannerDateFragmentModule module) {
    return new AddCoursePlannerDateFragmentModule_ProvideDateControllerFactory(module);
  }
}
