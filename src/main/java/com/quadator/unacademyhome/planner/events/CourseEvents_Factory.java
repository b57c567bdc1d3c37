/*
 * Creates CourseEvents objects on demand for a dagger component, storing just a provider of the
 * analytics manager until an instance is needed.
 */
package com.quadator.unacademyhome.planner.events;

import com.quadator.consumption.analyticsmodule.IAnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseEvents_Factory implements Factory<CourseEvents> {
  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  public CourseEvents_Factory(Provider<IAnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public CourseEvents get() {
    // Builds a new CourseEvents on each call, pulling the manager from the provider at that moment
    // rather than when the factory was made.
    return newInstance(analyticsManagerProvider.get());
  }

  public static CourseEvents_Factory create(Provider<IAnalyticsManager> analyticsManagerProvider) {
    return new CourseEvents_Factory(analyticsManagerProvider);
  }

  public static CourseEvents newInstance(IAnalyticsManager analyticsManager) {
    return new CourseEvents(analyticsManager);
  }
}
