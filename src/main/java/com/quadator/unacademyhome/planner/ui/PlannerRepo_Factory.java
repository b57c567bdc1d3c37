/*
 * Creates PlannerRepo objects for a dagger component, keeping a provider of the planner service
 * until an instance is needed.
 */
package com.quadator.unacademyhome.planner.ui;

import com.quadator.consumption.networkingModule.apiServices.PlannerService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlannerRepo_Factory implements Factory<PlannerRepo> {
  private final Provider<PlannerService> plannerServiceProvider;

  public PlannerRepo_Factory(Provider<PlannerService> plannerServiceProvider) {
    this.plannerServiceProvider = plannerServiceProvider;
  }

  @Override
  public PlannerRepo get() {
    // Queries the provider and constructs a fresh PlannerRepo on every call, so this factory keeps
    // no instance between requests.
    return newInstance(plannerServiceProvider.get());
  }

  public static PlannerRepo_Factory create(Provider<PlannerService> plannerServiceProvider) {
    return new PlannerRepo_Factory(plannerServiceProvider);
  }

  public static PlannerRepo newInstance(PlannerService plannerService) {
    return new PlannerRepo(plannerService);
  }
}
