/*
 * Creates FreeLearnerPlannerUtils from BuildPlannerApiModule, feeding it an
 * IsPlannerEnabledForFreeLearnerUseCase. get() resolves the use case from its Provider and
 * delegates to the static method, while create() only builds a new factory around a module and
 * that Provider.
 */
package com.quadator.planner.buildplanner.di;

import com.quadator.planner.api.FreeLearnerPlannerUtils;
import com.quadator.planner.api.IsPlannerEnabledForFreeLearnerUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuildPlannerApiModule_ProvidesFreeLearnerPlannerUtilsFactory implements Factory<FreeLearnerPlannerUtils> {
  private final BuildPlannerApiModule module;

  /**
   * The use case is held as a Provider, so it is looked up on each get() rather than once at
   * construction.
   */
  private final Provider<IsPlannerEnabledForFreeLearnerUseCase> isPlannerEnabledForFreeLearnerUseCaseProvider;

  public BuildPlannerApiModule_ProvidesFreeLearnerPlannerUtilsFactory(BuildPlannerApiModule module,
      Provider<IsPlannerEnabledForFreeLearnerUseCase> isPlannerEnabledForFreeLearnerUseCaseProvider) {
    this.module = module;
    this.isPlannerEnabledForFreeLearnerUseCaseProvider = isPlannerEnabledForFreeLearnerUseCaseProvider;
  }

  @Override
  public FreeLearnerPlannerUtils get() {
    return providesFreeLearnerPlannerUtils(module, isPlannerEnabledForFreeLearnerUseCaseProvider.get());
  }

  public static FreeLearnerPlannerUtils providesFreeLearnerPlannerUtils(BuildPlannerApiModule module,
      IsPlannerEnabledForFreeLearnerUseCase isPlannerEnabledForFreeLearnerUseCase) {
    // The module's result goes through Preconditions, which throws a NullPointerException if it is
    // null.
    return Preconditions.checkNotNullFromProvides(module.providesFreeLearnerPlannerUtils(isPlannerEnabledForFreeLearnerUseCase));
  }

  public static BuildPlannerApiModule_ProvidesFreeLearnerPlannerUtilsFactory create(BuildPlannerApiModule module, Provider<IsPlannerEnabledForFreeLearnerUseCase> isPlannerEnabledForFreeLearnerUseCaseProvider) {
    return new BuildPlannerApiModule_ProvidesFreeLearnerPlannerUtilsFactory(module, isPlannerEnabledForFreeLearnerUseCaseProvider);
  }
}
