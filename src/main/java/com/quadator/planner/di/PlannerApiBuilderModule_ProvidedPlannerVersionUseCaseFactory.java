/*
 * Supplies a PlannerVersionUseCase by passing a CommonRepository to the module's
 * providedPlannerVersionUseCase method. create captures the module and a repository provider. get
 * resolves the repository, then hands both to the static method, which null-checks what the module
 * returns.
 */
package com.quadator.planner.di;

import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.planner.api.PlannerVersionUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlannerApiBuilderModule_ProvidedPlannerVersionUseCaseFactory implements Factory<PlannerVersionUseCase> {
  private final PlannerApiBuilderModule module;

  /**
   * A Provider, so the repository is resolved on each get call rather than once at construction.
   */
  private final Provider<CommonRepository> commonRepositoryProvider;

  public PlannerApiBuilderModule_ProvidedPlannerVersionUseCaseFactory(
      PlannerApiBuilderModule module, Provider<CommonRepository> commonRepositoryProvider) {
    this.module = module;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public PlannerVersionUseCase get() {
    return providedPlannerVersionUseCase(module, commonRepositoryProvider.get());
  }

  public static PlannerVersionUseCase providedPlannerVersionUseCase(
      PlannerApiBuilderModule module, CommonRepository commonRepository) {
    // A null use case from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providedPlannerVersionUseCase(commonRepository));
  }

  public static PlannerApiBuilderModule_ProvidedPlannerVersionUseCaseFactory create(PlannerApiBuilderModule module, Provider<CommonRepository> commonRepositoryProvider) {
    return new PlannerApiBuilderModule_ProvidedPlannerVersionUseCaseFactory(module, commonRepositoryProvider);
  }
}
