/*
 * Hands out a DoubtNotificationDotUseCase, the type returned by the module's
 * provideNotificationDotsDataUseCase method. get and the static method share one path, so both
 * enforce the same non-null result.
 */
package com.quadator.planner.di;

import com.quadator.planner.api.DoubtNotificationDotUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlannerApiBuilderModule_ProvideNotificationDotsDataUseCaseFactory implements Factory<DoubtNotificationDotUseCase> {
  private final PlannerApiBuilderModule module;

  public PlannerApiBuilderModule_ProvideNotificationDotsDataUseCaseFactory(
      PlannerApiBuilderModule module) {
    this.module = module;
  }

  @Override
  public DoubtNotificationDotUseCase get() {
    // Each call goes back to the module; this class holds no instance between calls.
    return provideNotificationDotsDataUseCase(module);
  }

  public static DoubtNotificationDotUseCase provideNotificationDotsDataUseCase(
      PlannerApiBuilderModule module) {
    // A null result from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideNotificationDotsDataUseCase());
  }

  public static PlannerApiBuilderModule_ProvideNotificationDotsDataUseCaseFactory create(PlannerApiBuilderModule module) {
    return new PlannerApiBuilderModule_ProvideNotificationDotsDataUseCaseFactory(module);
  }
}
