/*
 * Builds a PlannerItemClickRepository from a PlannerService and a PlannerPreference through
 * PlannerCommonModule.providesPlannerItemClickRepository. get() reads both providers and forwards
 * to the static helper, which performs the module call and the null check. The two providers are
 * independent and may be scoped differently. Whether separate repositories share a service or
 * preference therefore depends on the providers passed to create.
 */
package com.quadator.unacademyhome.di.module.planner;

import com.quadator.consumption.networkingModule.apiServices.PlannerService;
import com.quadator.unacademyhome.PlannerPreference;
import com.quadator.unacademyhome.planner.ui.PlannerItemClickRepository;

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
    // The service is read before the preference; if either provider throws, the module method does
    // not run.
    return providesPlannerItemClickRepository(module, plannerServiceProvider.get(), plannerPreferenceProvider.get());
  }

  public static PlannerCommonModule_ProvidesPlannerItemClickRepositoryFactory create(
      PlannerCommonModule module, Provider<PlannerService> plannerServiceProvider,
      Provider<PlannerPreference> plannerPreferenceProvider) {
    return new PlannerCommonModule_ProvidesPlannerItemClickRepositoryFactory(module, plannerServiceProvider, plannerPreferenceProvider);
  }

  public static PlannerItemClickRepository providesPlannerItemClickRepository(
      PlannerCommonModule instance, PlannerService plannerService,
      PlannerPreference plannerPreference) {
    // Rejects a null return from the module with a NullPointerException carrying the message
    // shown.
    return Preconditions.checkNotNull(instance.providesPlannerItemClickRepository(plannerService, plannerPreference), "Cannot return null from a non-@Nullable @Provides method");
  }
}
