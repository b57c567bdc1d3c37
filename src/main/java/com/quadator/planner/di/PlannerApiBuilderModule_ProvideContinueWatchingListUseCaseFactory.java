/*
 * Supplies ContinueWatchingListUseCase instances by delegating to the module's provider method.
 * create wraps a module, and get routes through the static method so both paths share one null
 * check.
 */
package com.quadator.planner.di;

import com.quadator.planner.usecase.ContinueWatchingListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlannerApiBuilderModule_ProvideContinueWatchingListUseCaseFactory implements Factory<ContinueWatchingListUseCase> {
  private final PlannerApiBuilderModule module;

  public PlannerApiBuilderModule_ProvideContinueWatchingListUseCaseFactory(
      PlannerApiBuilderModule module) {
    this.module = module;
  }

  @Override
  public ContinueWatchingListUseCase get() {
    // No instance is cached here: every get call asks the module again.
    return provideContinueWatchingListUseCase(module);
  }

  public static ContinueWatchingListUseCase provideContinueWatchingListUseCase(
      PlannerApiBuilderModule module) {
    // Throws NullPointerException if the module method returns null, rather than handing null to a
    // consumer.
    return Preconditions.checkNotNullFromProvides(module.provideContinueWatchingListUseCase());
  }

  public static PlannerApiBuilderModule_ProvideContinueWatchingListUseCaseFactory create(PlannerApiBuilderModule module) {
    return new PlannerApiBuilderModule_ProvideContinueWatchingListUseCaseFactory(module);
  }
}
