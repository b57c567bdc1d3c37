/*
 * Produces PlannerEvents objects for a dagger component, holding a provider of the analytics
 * manager and resolving it lazily on each request.
 */
package com.quadator.unacademyhome.planner.events;

import com.quadator.consumption.analyticsmodule.IAnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlannerEvents_Factory implements Factory<PlannerEvents> {
  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  public PlannerEvents_Factory(Provider<IAnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public PlannerEvents get() {
    // Calls the provider and the constructor each time, so two get calls yield two distinct
    // PlannerEvents instances.
    return newInstance(analyticsManagerProvider.get());
  }

  public static PlannerEvents_Factory create(Provider<IAnalyticsManager> analyticsManagerProvider) {
    return new PlannerEvents_Factory(analyticsManagerProvider);
  }

  public static PlannerEvents newInstance(IAnalyticsManager analyticsManager) {
    return new PlannerEvents(analyticsManager);
  }
}
