package com.quadator.planner.di;

import com.quadator.planner.api.PlannerGotoTodayUseCase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlannerApiBuilderModule_ProvidesPlannerGotoTodayUseCaseFactory implements Provider<PlannerGotoTodayUseCase> {
  private final PlannerApiBuilderModule module;

  public PlannerApiBuilderModule_ProvidesPlannerGotoTodayUseCaseFactory(
      PlannerApiBuilderModule module) {
    this.module = module;
  }

  @Override
  public PlannerGotoTodayUseCase get() {
    return providesPlannerGotoTodayUseCase(module);
  }

  public static PlannerGotoTodayUseCase providesPlannerGotoTodayUseCase(
      PlannerApiBuilderModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesPlannerGotoTodayUseCase());
  }
}
