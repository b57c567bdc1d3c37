package com.quadator.planner.addcoursestoplanner.di;

import com.quadator.planner.addcoursestoplanner.epoxy.controller.DateController;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies DateController from the module. Each get() calls the module again, so this class shares
 * no instance.
 */
public final class AddCoursePlannerDateFragmentModule_ProvideDateControllerFactory implements Provider<DateController> {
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
    // A null controller from the module fails here rather than at injection.
    return Preconditions.checkNotNullFromProvides(module.provideDateController());
  }
}
