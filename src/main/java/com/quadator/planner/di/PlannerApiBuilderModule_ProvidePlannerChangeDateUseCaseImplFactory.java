/*
 * Produces a PlannerChangeDateUseCase by calling the module's providePlannerChangeDateUseCaseImpl,
 * which takes no other dependencies. create and the constructor only capture the module, and get
 * delegates to the static method.
 */
package com.quadator.planner.di;

import com.quadator.planner.api.PlannerChangeDateUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlannerApiBuilderModule_ProvidePlannerChangeDateUseCaseImplFactory implements Factory<PlannerChangeDateUseCase> {
  private final PlannerApiBuilderModule module;

  public PlannerApiBuilderModule_ProvidePlannerChangeDateUseCaseImplFactory(
      PlannerApiBuilderModule module) {
    this.module = module;
  }

  @Override
  public PlannerChangeDateUseCase get() {
    // Nothing is cached, so each call yields whatever the module method returns at that moment.
    return providePlannerChangeDateUseCaseImpl(module);
  }

  public static PlannerChangeDateUseCase providePlannerChangeDateUseCaseImpl(
      PlannerApiBuilderModule module) {
    // Fails with NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.providePlannerChangeDateUseCaseImpl());
  }

  public static PlannerApiBuilderModule_ProvidePlannerChangeDateUseCaseImplFactory create(PlannerApiBuilderModule module) {
    return new PlannerApiBuilderModule_ProvidePlannerChangeDateUseCaseImplFactory(module);
  }
}
