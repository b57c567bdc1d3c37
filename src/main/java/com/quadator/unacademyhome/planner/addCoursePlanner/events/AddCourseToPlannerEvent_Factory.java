/*
 * Builds AddCourseToPlannerEvent objects for Dagger. get pulls an IAnalyticsManager from the
 * stored provider and hands it to newInstance, which runs the event's constructor.
 */
package com.quadator.unacademyhome.planner.addCoursePlanner.events;

import com.quadator.consumption.analyticsmodule.IAnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCourseToPlannerEvent_Factory implements Factory<AddCourseToPlannerEvent> {
  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  public AddCourseToPlannerEvent_Factory(Provider<IAnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public AddCourseToPlannerEvent get() {
    // Each call builds a new event object. Whether successive events share one analytics manager
    // is decided by the provider's binding, not by this method.
    return newInstance(analyticsManagerProvider.get());
  }

  public static AddCourseToPlannerEvent_Factory create(
      Provider<IAnalyticsManager> analyticsManagerProvider) {
    return new AddCourseToPlannerEvent_Factory(analyticsManagerProvider);
  }

  /**
   * Static route for callers that already hold a resolved manager and need no factory instance.
   */
  public static AddCourseToPlannerEvent newInstance(IAnalyticsManager analyticsManager) {
    return new AddCourseToPlannerEvent(analyticsManager);
  }
}
