/*
 * Supplies a PlannerRepo that PlannerCommonModule.providesPlannerRepo builds from a
 * PlannerService. get() resolves the service at call time and delegates to the static method,
 * which wraps the module call in a null check. create only captures the module and the provider.
 */
package com.quadator.unacademyhome.di.module.planner;

import com.quadator.consumption.networkingModule.apiServices.PlannerService;
import com.quadator.unacademyhome.planner.ui.PlannerRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlannerCommonModule_ProvidesPlannerRepoFactory implements Factory<PlannerRepo> {
  private final PlannerCommonModule module;

  private final Provider<PlannerService> plannerServiceProvider;

  public PlannerCommonModule_ProvidesPlannerRepoFactory(PlannerCommonModule module,
      Provider<PlannerService> plannerServiceProvider) {
    this.module = module;
    this.plannerServiceProvider = plannerServiceProvider;
  }

  @Override
  public PlannerRepo get() {
    return providesPlannerRepo(module, plannerServiceProvider.get());
  }

  public static PlannerCommonModule_ProvidesPlannerRepoFactory create(PlannerCommonModule module,
      Provider<PlannerService> plannerServiceProvider) {
    return new PlannerCommonModule_ProvidesPlannerRepoFactory(module, plannerServiceProvider);
  }

  public static PlannerRepo providesPlannerRepo(PlannerCommonModule instance,
      PlannerService plannerService) {
    // The module method must return a non-null PlannerRepo; a null here raises
    // NullPointerException at injection time rather than at first use.
    return Preconditions.checkNotNull(instance.providesPlannerRepo(plannerService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
