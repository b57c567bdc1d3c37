/*
 * Supplies a DateController by calling provideDateController on the held
 * AddCoursePlannerDateFragmentModule. The static helper lets a caller reach the module method
 * without a factory instance, and it turns a null result into a NullPointerException.
 */
package com.quadator.unacademyhome.di.module.addCoursePlanner;

import com.quadator.unacademyhome.planner.addCoursePlanner.epoxy.controller.DateController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddCoursePlannerDateFragmentModule_ProvideDateControllerFactory implements Factory<DateController> {
  private final AddCoursePlannerDateFragmentModule module;

  public AddCoursePlannerDateFragmentModule_ProvideDateControllerFactory(
      AddCoursePlannerDateFragmentModule module) {
    this.module = module;
  }

  @Override
  public DateController get() {
    // This class keeps no instance, so each get call runs the module method again.
    return provideDateController(module);
  }

  public static AddCoursePlannerDateFragmentModule_ProvideDateControllerFactory create(
      AddCoursePlannerDateFragmentModule module) {
    return new AddCoursePlannerDateFragmentModule_ProvideDateControllerFactory(module);
  }

  public static DateController provideDateController(AddCoursePlannerDateFragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideDateController(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
