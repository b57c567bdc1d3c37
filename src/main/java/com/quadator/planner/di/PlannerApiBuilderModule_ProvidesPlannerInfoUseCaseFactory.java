/*
 * Supplies a PlannerInfoUseCase by calling the module's providesPlannerInfoUseCase, which needs no
 * other dependency. get and the static method share the same null-checked path.
 */
package com.quadator.planner.di;

import com.quadator.planner.api.PlannerInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlannerApiBuilderModule_ProvidesPlannerInfoUseCaseFactory implements Factory<PlannerInfoUseCase> {
  private final PlannerApiBuilderModule module;

  public PlannerApiBuilderModule_ProvidesPlannerInfoUseCaseFactory(
      PlannerApiBuilderModule module) {
    this.module = module;
  }

  @Override
  public PlannerInfoUseCase get() {
    // Nothing is stored between calls, so each one reaches the module.
    return providesPlannerInfoUseCase(module);
  }

  public static PlannerInfoUseCase providesPlannerInfoUseCase(PlannerApiBuilderModule module) {
    // NullPointerException results if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.providesPlannerInfoUseCase());
  }

  public static PlannerApiBuilderModule_ProvidesPlannerInfoUseCaseFactory create(PlannerApiBuilderModule module) {
    return new PlannerApiBuilderModule_ProvidesPlannerInfoUseCaseFactory(module);
  }
}
