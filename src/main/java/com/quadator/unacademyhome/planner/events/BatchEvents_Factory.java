/*
 * Builds BatchEvents objects for a dagger component, holding a provider of the analytics manager
 * and resolving it only when an instance is requested.
 */
package com.quadator.unacademyhome.planner.events;

import com.quadator.consumption.analyticsmodule.IAnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BatchEvents_Factory implements Factory<BatchEvents> {
  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  public BatchEvents_Factory(Provider<IAnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public BatchEvents get() {
    // Each call reads the provider again and constructs a fresh BatchEvents, so this factory
    // caches nothing itself.
    return newInstance(analyticsManagerProvider.get());
  }

  public static BatchEvents_Factory create(Provider<IAnalyticsManager> analyticsManagerProvider) {
    return new BatchEvents_Factory(analyticsManagerProvider);
  }

  public static BatchEvents newInstance(IAnalyticsManager analyticsManager) {
    return new BatchEvents(analyticsManager);
  }
}
