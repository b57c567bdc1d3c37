/*
 * Creates WelcomeEvents the same way: it pulls an IAnalyticsManager from its provider on every get
 * and constructs a new instance.
 */
package com.quadator.unacademyhome.presubscription.events;

import com.quadator.consumption.analyticsmodule.IAnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomeEvents_Factory implements Factory<WelcomeEvents> {
  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  public WelcomeEvents_Factory(Provider<IAnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public WelcomeEvents get() {
    return newInstance(analyticsManagerProvider.get());
  }

  public static WelcomeEvents_Factory create(
      Provider<IAnalyticsManager> analyticsManagerProvider) {
    return new WelcomeEvents_Factory(analyticsManagerProvider);
  }

  /**
   * Builds WelcomeEvents straight from a given analytics manager, without any provider.
   */
  public static WelcomeEvents newInstance(IAnalyticsManager analyticsManager) {
    return new WelcomeEvents(analyticsManager);
  }
}
