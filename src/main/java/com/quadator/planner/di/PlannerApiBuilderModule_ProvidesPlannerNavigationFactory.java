/*
 * Supplies a PlannerNavigation by calling the module's no-argument providesPlannerNavigation
 * method. The constructor only keeps the module, and get forwards to the static method.
 */
package com.quadator.planner.di;

import com.quadator.planner.api.PlannerNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlannerApiBuilderModule_ProvidesPlannerNavigationFactory implements Factory<PlannerNavigation> {
  private final PlannerApiBuilderModule module;

  public PlannerApiBuilderModule_ProvidesPlannerNavigationFactory(
      PlannerApiBuilderModule module) {
    this.module = module;
  }

  @Override
  public PlannerNavigation get() {
    // Every call reaches the module, since this class keeps no instance.
    return providesPlannerNavigation(module);
  }

  public static PlannerNavigation providesPlannerNavigation(PlannerApiBuilderModule module) {
    // A null from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesPlannerNavigation());
  }

  public static PlannerApiBuilderModule_ProvidesPlannerNavigationFactory create(PlannerApiBuilderModule module) {
    return new PlannerApiBuilderModule_ProvidesPlannerNavigationFactory(module);
  }
}
