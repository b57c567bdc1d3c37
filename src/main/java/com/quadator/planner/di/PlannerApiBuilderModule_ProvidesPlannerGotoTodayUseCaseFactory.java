/*
 * Yields a PlannerGotoTodayUseCase from the module's no-argument providesPlannerGotoTodayUseCase
 * method. The module is fixed at construction, and every get call forwards to the static method.
 */
package com.quadator.planner.di;

import com.quadator.planner.api.PlannerGotoTodayUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlannerApiBuilderModule_ProvidesPlannerGotoTodayUseCaseFactory implements Factory<PlannerGotoTodayUseCase> {
  private final PlannerApiBuilderModule module;

  public PlannerApiBuilderModule_ProvidesPlannerGotoTodayUseCaseFactory(
      PlannerApiBuilderModule module) {
    this.module = module;
  }

  @Override
  public PlannerGotoTodayUseCase get() {
    // Each call asks the module afresh; this class caches nothing.
    return providesPlannerGotoTodayUseCase(module);
  }

  public static PlannerGotoTodayUseCase providesPlannerGotoTodayUseCase(
      PlannerApiBuilderModule module) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.providesPlannerGotoTodayUseCase());
  }

  public static PlannerApiBuilderModule_ProvidesPlannerGotoTodayUseCaseFactory create(PlannerApiBuilderModule module) {
    return new PlannerApiBuilderModule_ProvidesPlannerGotoTodayUseCaseFactory(module);
  }
}
