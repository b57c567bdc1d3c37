/*
 * Produces a PlannerRepository by resolving a PlannerService and handing it to
 * PlannerRepositoryBuilderModule.providesPlannerRepository. The Provider<PlannerService> it stores
 * can be any Factory<PlannerService>, including the PlannerService factory in this package. In
 * that case each get() here also triggers a plannerService call on the module.
 */
package com.quadator.planner.di;

import dagger.internal.Factory;
import com.quadator.planner.repository.PlannerRepository;
import com.quadator.planner.repository.PlannerService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlannerRepositoryBuilderModule_ProvidesPlannerRepositoryFactory implements Factory<PlannerRepository> {
  private final PlannerRepositoryBuilderModule module;

  private final Provider<PlannerService> plannerServiceProvider;

  public PlannerRepositoryBuilderModule_ProvidesPlannerRepositoryFactory(
      PlannerRepositoryBuilderModule module, Provider<PlannerService> plannerServiceProvider) {
    this.module = module;
    this.plannerServiceProvider = plannerServiceProvider;
  }

  @Override
  public PlannerRepository get() {
    // The service provider is queried on every call, so each get() passes whatever PlannerService
    // that provider returns at that moment.
    return providesPlannerRepository(module, plannerServiceProvider.get());
  }

  public static PlannerRepository providesPlannerRepository(
      PlannerRepositoryBuilderModule instance, PlannerService plannerService) {
    // A null repository from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesPlannerRepository(plannerService));
  }

  /**
   * Keeps the provider unresolved, so the PlannerService is not created until the first get().
   */
  public static PlannerRepositoryBuilderModule_ProvidesPlannerRepositoryFactory create(
      PlannerRepositoryBuilderModule module, Provider<PlannerService> plannerServiceProvider) {
    return new PlannerRepositoryBuilderModule_ProvidesPlannerRepositoryFactory(module, plannerServiceProvider);
  }
}
