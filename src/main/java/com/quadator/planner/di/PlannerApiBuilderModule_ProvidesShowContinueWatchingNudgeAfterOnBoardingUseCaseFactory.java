/*
 * Provides a ShowContinueWatchingNudgeAfterOnBoardingUseCase from the module's no-argument method
 * of the same name. create and the constructor capture the module, and get forwards to the static
 * method so that a single null check applies to every request.
 */
package com.quadator.planner.di;

import com.quadator.planner.api.ShowContinueWatchingNudgeAfterOnBoardingUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlannerApiBuilderModule_ProvidesShowContinueWatchingNudgeAfterOnBoardingUseCaseFactory implements Factory<ShowContinueWatchingNudgeAfterOnBoardingUseCase> {
  /**
   * Fixed at construction and reused by every get call.
   */
  private final PlannerApiBuilderModule module;

  public PlannerApiBuilderModule_ProvidesShowContinueWatchingNudgeAfterOnBoardingUseCaseFactory(
      PlannerApiBuilderModule module) {
    this.module = module;
  }

  @Override
  public ShowContinueWatchingNudgeAfterOnBoardingUseCase get() {
    // No instance is kept here; each call asks the module again.
    return providesShowContinueWatchingNudgeAfterOnBoardingUseCase(module);
  }

  public static ShowContinueWatchingNudgeAfterOnBoardingUseCase providesShowContinueWatchingNudgeAfterOnBoardingUseCase(
      PlannerApiBuilderModule module) {
    // NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.providesShowContinueWatchingNudgeAfterOnBoardingUseCase());
  }

  public static PlannerApiBuilderModule_ProvidesShowContinueWatchingNudgeAfterOnBoardingUseCaseFactory create(PlannerApiBuilderModule module) {
    return new PlannerApiBuilderModule_ProvidesShowContinueWatchingNudgeAfterOnBoardingUseCaseFactory(module);
  }
}
