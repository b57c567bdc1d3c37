/*
 * Creates PreSubscriptionEvents from an IAnalyticsManager supplied by a provider. get reads the
 * provider each time and builds a new events object through newInstance.
 */
package com.quadator.unacademyhome.presubscription.events;

import com.quadator.consumption.analyticsmodule.IAnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreSubscriptionEvents_Factory implements Factory<PreSubscriptionEvents> {
  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  public PreSubscriptionEvents_Factory(Provider<IAnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public PreSubscriptionEvents get() {
    return newInstance(analyticsManagerProvider.get());
  }

  public static PreSubscriptionEvents_Factory create(
      Provider<IAnalyticsManager> analyticsManagerProvider) {
    return new PreSubscriptionEvents_Factory(analyticsManagerProvider);
  }

  /**
   * Calls the constructor directly, for callers that already hold an analytics manager.
   */
  public static PreSubscriptionEvents newInstance(IAnalyticsManager analyticsManager) {
    return new PreSubscriptionEvents(analyticsManager);
  }
}
