/*
 * Dagger factory for UnsatisfiedLinkErrorEvents, fed by a provider of the analytics manager. get
 * resolves that provider each time and constructs a new instance through newInstance, so nothing
 * is cached here.
 */
package com.quadator.consumption.unacademyapp.events;

import com.quadator.consumption.analyticsmodule.IAnalyticsManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UnsatisfiedLinkErrorEvents_Factory implements Factory<UnsatisfiedLinkErrorEvents> {
  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  public UnsatisfiedLinkErrorEvents_Factory(Provider<IAnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public UnsatisfiedLinkErrorEvents get() {
    return newInstance(analyticsManagerProvider.get());
  }

  public static UnsatisfiedLinkErrorEvents_Factory create(
      Provider<IAnalyticsManager> analyticsManagerProvider) {
    return new UnsatisfiedLinkErrorEvents_Factory(analyticsManagerProvider);
  }

  /**
   * Static path for callers that already hold a manager and need no provider.
   */
  public static UnsatisfiedLinkErrorEvents newInstance(IAnalyticsManager analyticsManager) {
    return new UnsatisfiedLinkErrorEvents(analyticsManager);
  }
}
