/*
 * Supplies a DaysController by calling provideDaysController on the held
 * AddCoursePlannerDaysFragmentModule. The static helper lets a caller reach the module method
 * without a factory instance, and it turns a null result into a NullPointerException.
 */
package com.quadator.unacademyhome.di.module.addCoursePlanner;

import com.quadator.unacademyhome.planner.addCoursePlanner.epoxy.controller.DaysController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddCoursePlannerDaysFragmentModule_ProvideDaysControllerFactory implements Factory<DaysController> {
  private final AddCoursePlannerDaysFragmentModule module;

  public AddCoursePlannerDaysFragmentModule_ProvideDaysControllerFactory(
      AddCoursePlannerDaysFragmentModule module) {
    this.module = module;
  }

  @Override
  public DaysController get() {
    // This class keeps no instance, so each get call runs the module method again.
    return provideDaysController(module);
  }

  public static AddCoursePlannerDaysFragmentModule_ProvideDaysControllerFactory create(
      AddCoursePlannerDaysFragmentModule module) {
    return new AddCoursePlannerDaysFragmentModule_ProvideDaysControllerFactory(module);
  }

  public static DaysController provideDaysController(AddCoursePlannerDaysFragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideDaysController(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
