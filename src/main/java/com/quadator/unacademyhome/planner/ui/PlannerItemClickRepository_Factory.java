/*
 * Builds PlannerItemClickRepository objects for a dagger component from two providers, the planner
 * service and the planner preference, both read only when get is called. The component supplies
 * them through create, and get resolves each provider and passes the results to newInstance.
 */
package com.quadator.unacademyhome.planner.ui;

import com.quadator.consumption.networkingModule.apiServices.PlannerService;
import com.quadator.unacademyhome.PlannerPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlannerItemClickRepository_Factory implements Factory<PlannerItemClickRepository> {
  private final Provider<PlannerService> plannerServiceProvider;

  private final Provider<PlannerPreference> plannerPreferenceProvider;

  public PlannerItemClickRepository_Factory(Provider<PlannerService> plannerServiceProvider,
      Provider<PlannerPreference> plannerPreferenceProvider) {
    this.plannerServiceProvider = plannerServiceProvider;
    this.plannerPreferenceProvider = plannerPreferenceProvider;
  }

  @Override
  public PlannerItemClickRepository get() {
    // Resolves the service before the preference and builds a new repository on each call; both
    // values come fresh from their providers every time.
    return newInstance(plannerServiceProvider.get(), plannerPreferenceProvider.get());
  }

  public static PlannerItemClickRepository_Factory create(
      Provider<PlannerService> plannerServiceProvider,
      Provider<PlannerPreference> plannerPreferenceProvider) {
    return new PlannerItemClickRepository_Factory(plannerServiceProvider, plannerPreferenceProvider);
  }

  /**
   * The argument order, service then preference, must match the repository constructor, and a new
   * instance is returned on every call.
   */
  public static PlannerItemClickRepository newInstance(PlannerService plannerService,
      PlannerPreference plannerPreference) {
    return new PlannerItemClickRepository(plannerService, plannerPreference);
  }
}
