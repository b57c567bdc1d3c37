/*
 * Supplies a BuildPlannerEducatorFollowUseCase from BuildPlannerApiModule: get() and the static
 * helper both call the module's no-argument provides method, and create() wraps a module in a new
 * factory.
 */
package com.quadator.planner.buildplanner.di;

import com.quadator.planner.buildplanner.usecase.BuildPlannerEducatorFollowUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuildPlannerApiModule_ProvidesBuildPlannerEducatorFollowUseCaseFactory implements Factory<BuildPlannerEducatorFollowUseCase> {
  private final BuildPlannerApiModule module;

  public BuildPlannerApiModule_ProvidesBuildPlannerEducatorFollowUseCaseFactory(
      BuildPlannerApiModule module) {
    this.module = module;
  }

  @Override
  public BuildPlannerEducatorFollowUseCase get() {
    return providesBuildPlannerEducatorFollowUseCase(module);
  }

  public static BuildPlannerEducatorFollowUseCase providesBuildPlannerEducatorFollowUseCase(
      BuildPlannerApiModule module) {
    // The module method runs on every call and nothing is cached here; Preconditions turns a null
    // result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesBuildPlannerEducatorFollowUseCase());
  }

  public static BuildPlannerApiModule_ProvidesBuildPlannerEducatorFollowUseCaseFactory create(BuildPlannerApiModule module) {
    return new BuildPlannerApiModule_ProvidesBuildPlannerEducatorFollowUseCaseFactory(module);
  }
}
