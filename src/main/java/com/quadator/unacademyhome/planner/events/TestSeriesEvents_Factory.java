/*
 * Builds TestSeriesEvents objects for a dagger component, keeping a provider of the analytics
 * manager and resolving it only when get is invoked.
 */
package com.quadator.unacademyhome.planner.events;

import com.quadator.consumption.analyticsmodule.IAnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TestSeriesEvents_Factory implements Factory<TestSeriesEvents> {
  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  public TestSeriesEvents_Factory(Provider<IAnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public TestSeriesEvents get() {
    // A new TestSeriesEvents is built on each call, and the provider is queried each time, so the
    // factory itself never caches an instance.
    return newInstance(analyticsManagerProvider.get());
  }

  public static TestSeriesEvents_Factory create(
      Provider<IAnalyticsManager> analyticsManagerProvider) {
    return new TestSeriesEvents_Factory(analyticsManagerProvider);
  }

  public static TestSeriesEvents newInstance(IAnalyticsManager analyticsManager) {
    return new TestSeriesEvents(analyticsManager);
  }
}
