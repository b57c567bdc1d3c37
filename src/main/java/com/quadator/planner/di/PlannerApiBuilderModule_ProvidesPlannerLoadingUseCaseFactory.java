/*
 * Returns a PlannerLoadingUseCase from the module's providesPlannerLoadingUseCase method, with no
 * further dependencies. create captures the module, and get forwards through the static method.
 */
package com.quadator.planner.di;

import com.quadator.planner.api.PlannerLoadingUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlannerApiBuilderModule_ProvidesPlannerLoadingUseCaseFactory implements Factory<PlannerLoadingUseCase> {
  private final PlannerApiBuilderModule module;

  public PlannerApiBuilderModule_ProvidesPlannerLoadingUseCaseFactory(
      PlannerApiBuilderModule module) {
    this.module = module;
  }

  @Override
  public PlannerLoadingUseCase get() {
    // No instance is cached, so every call reaches the module method again.
    return providesPlannerLoadingUseCase(module);
  }

  public static PlannerLoadingUseCase providesPlannerLoadingUseCase(
      PlannerApiBuilderModule module) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(module.providesPlannerLoadingUseCase());
  }

  public static PlannerApiBuilderModule_ProvidesPlannerLoadingUseCaseFactory create(PlannerApiBuilderModule module) {
    return new PlannerApiBuilderModule_ProvidesPlannerLoadingUseCaseFactory(module);
  }
}
