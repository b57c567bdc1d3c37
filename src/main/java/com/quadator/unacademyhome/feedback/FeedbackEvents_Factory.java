/*
 * Supplies FeedbackEvents to Dagger. Each get() asks the provider for an IAnalyticsManager and
 * passes it to the FeedbackEvents constructor, so every call builds a new instance.
 */
package com.quadator.unacademyhome.feedback;

import com.quadator.consumption.analyticsmodule.IAnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackEvents_Factory implements Factory<FeedbackEvents> {
  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  public FeedbackEvents_Factory(Provider<IAnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public FeedbackEvents get() {
    // The provider is read here rather than in the constructor, so the analytics manager is not
    // resolved until an instance is requested.
    return newInstance(analyticsManagerProvider.get());
  }

  public static FeedbackEvents_Factory create(Provider<IAnalyticsManager> analyticsManagerProvider) {
    return new FeedbackEvents_Factory(analyticsManagerProvider);
  }

  public static FeedbackEvents newInstance(IAnalyticsManager analyticsManager) {
    return new FeedbackEvents(analyticsManager);
  }
}
