/*
 * Creates TestEvents objects for a dagger component from a stored analytics manager provider,
 * looked up only when an instance is requested.
 */
package com.quadator.unacademyhome.planner.events;

import com.quadator.consumption.analyticsmodule.IAnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TestEvents_Factory implements Factory<TestEvents> {
  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  public TestEvents_Factory(Provider<IAnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public TestEvents get() {
    // Every call fetches a manager from the provider and wraps it in a new TestEvents; nothing is
    // kept between calls.
    return newInstance(analyticsManagerProvider.get());
  }

  public static TestEvents_Factory create(Provider<IAnalyticsManager> analyticsManagerProvider) {
    return new TestEvents_Factory(analyticsManagerProvider);
  }

  public static TestEvents newInstance(IAnalyticsManager analyticsManager) {
    return new TestEvents(analyticsManager);
  }
}
