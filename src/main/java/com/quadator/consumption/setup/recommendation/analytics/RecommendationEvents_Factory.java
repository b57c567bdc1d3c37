/*
 * Creates RecommendationEvents around an IAnalyticsManager, using the same path as the other
 * factories here: create keeps the provider, get resolves it, and newInstance builds the object.
 */
package com.quadator.consumption.setup.recommendation.analytics;

import com.quadator.consumption.analyticsmodule.IAnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendationEvents_Factory implements Factory<RecommendationEvents> {
  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  public RecommendationEvents_Factory(Provider<IAnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Resolves the analytics manager on every call and returns a fresh RecommendationEvents built
   * from it.
   */
  @Override
  public RecommendationEvents get() {
    return newInstance(analyticsManagerProvider.get());
  }

  public static RecommendationEvents_Factory create(
      Provider<IAnalyticsManager> analyticsManagerProvider) {
    return new RecommendationEvents_Factory(analyticsManagerProvider);
  }

  public static RecommendationEvents newInstance(IAnalyticsManager analyticsManager) {
    return new RecommendationEvents(analyticsManager);
  }
}
