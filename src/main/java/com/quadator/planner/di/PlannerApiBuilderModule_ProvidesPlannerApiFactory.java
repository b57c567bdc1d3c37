/*
 * Creates a PlannerApi by handing a PlannerRepository to the module's providesPlannerApi method.
 * get resolves the repository from its provider and routes through the static method, so the
 * single null check covers both entry points.
 */
package com.quadator.planner.di;

import com.quadator.planner.api.PlannerApi;
import com.quadator.planner.repository.PlannerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlannerApiBuilderModule_ProvidesPlannerApiFactory implements Factory<PlannerApi> {
  private final PlannerApiBuilderModule module;

  private final Provider<PlannerRepository> plannerRepositoryProvider;

  public PlannerApiBuilderModule_ProvidesPlannerApiFactory(PlannerApiBuilderModule module,
      Provider<PlannerRepository> plannerRepositoryProvider) {
    this.module = module;
    this.plannerRepositoryProvider = plannerRepositoryProvider;
  }

  @Override
  public PlannerApi get() {
    // No PlannerApi is kept here, so each call resolves a repository and asks the module again.
    return providesPlannerApi(module, plannerRepositoryProvider.get());
  }

  public static PlannerApi providesPlannerApi(PlannerApiBuilderModule module,
      PlannerRepository plannerRepository) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.providesPlannerApi(plannerRepository));
  }

  public static PlannerApiBuilderModule_ProvidesPlannerApiFactory create(PlannerApiBuilderModule module, Provider<PlannerRepository> plannerRepositoryProvider) {
    return new PlannerApiBuilderModule_ProvidesPlannerApiFactory(module, plannerRepositoryProvider);
  }
}
