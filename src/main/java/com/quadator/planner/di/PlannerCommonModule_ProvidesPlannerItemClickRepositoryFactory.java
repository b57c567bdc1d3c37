/*
 * Combines a PlannerService and a PlannerPreference into a PlannerItemClickRepository through the
 * module's providesPlannerItemClickRepository. Both are pulled from their providers on each get(),
 * service first and preference second, and the static method checks the result for null. Its
 * output type matches the input of the item-click API factory.
 */
package com.quadator.planner.di;

import com.quadator.planner.repository.PlannerPreference;
import com.quadator.planner.repository.PlannerService;
import com.quadator.planner.ui.PlannerItemClickRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlannerCommonModule_ProvidesPlannerItemClickRepositoryFactory implements Factory<PlannerItemClickRepository> {
  private final PlannerCommonModule module;

  private final Provider<PlannerService> plannerServiceProvider;

  private final Provider<PlannerPreference> plannerPreferenceProvider;

  public PlannerCommonModule_ProvidesPlannerItemClickRepositoryFactory(PlannerCommonModule module,
      Provider<PlannerService> plannerServiceProvider,
      Provider<PlannerPreference> plannerPreferenceProvider) {
    this.module = module;
    this.plannerServiceProvider = plannerServiceProvider;
    this.plannerPreferenceProvider = plannerPreferenceProvider;
  }

  @Override
  public PlannerItemClickRepository get() {
    // Java evaluates arguments left to right, so plannerServiceProvider.get() runs before
    // plannerPreferenceProvider.get(); if the service provider throws, the preference is never
    // requested.
    return providesPlannerItemClickRepository(module, plannerServiceProvider.get(), plannerPreferenceProvider.get());
  }

  public static PlannerItemClickRepository providesPlannerItemClickRepository(
      PlannerCommonModule instance, PlannerService plannerService,
      PlannerPreference plannerPreference) {
    // Argument order must match the module method: service first, preference second.
    return Preconditions.checkNotNullFromProvides(instance.providesPlannerItemClickRepository(plannerService, plannerPreference));
  }

  /**
   * Mirrors the constructor's argument order; swapping the two providers would not compile because
   * their generic types differ.
   */
  public static PlannerCommonModule_ProvidesPlannerItemClickRepositoryFactory create(PlannerCommonModule module, Provider<PlannerService> plannerServiceProvider, Provider<PlannerPreference> plannerPreferenceProvider) {
    return new PlannerCommonModule_ProvidesPlannerItemClickRepositoryFactory(module, plannerServiceProvider, plannerPreferenceProvider);
  }
}
