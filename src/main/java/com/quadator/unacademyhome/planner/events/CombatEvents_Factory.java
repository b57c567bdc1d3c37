/*
 * Supplies CombatEvents objects to a dagger component: the component passes in a provider of the
 * analytics manager, and each request turns into one constructor call.
 */
package com.quadator.unacademyhome.planner.events;

import com.quadator.consumption.analyticsmodule.IAnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CombatEvents_Factory implements Factory<CombatEvents> {
  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  public CombatEvents_Factory(Provider<IAnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public CombatEvents get() {
    // The provider is asked on every call and a new CombatEvents is built each time, so reuse
    // depends only on how that manager is bound.
    return newInstance(analyticsManagerProvider.get());
  }

  public static CombatEvents_Factory create(Provider<IAnalyticsManager> analyticsManagerProvider) {
    return new CombatEvents_Factory(analyticsManagerProvider);
  }

  public static CombatEvents newInstance(IAnalyticsManager analyticsManager) {
    return new CombatEvents(analyticsManager);
  }
}
