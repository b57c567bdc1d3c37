/*
 * Hands DownloadEvents objects to a dagger component, keeping an analytics manager provider and
 * deferring its lookup until get is called.
 */
package com.quadator.unacademyhome.planner.events;

import com.quadator.consumption.analyticsmodule.IAnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadEvents_Factory implements Factory<DownloadEvents> {
  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  public DownloadEvents_Factory(Provider<IAnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public DownloadEvents get() {
    return newInstance(analyticsManagerProvider.get());
  }

  public static DownloadEvents_Factory create(Provider<IAnalyticsManager> analyticsManagerProvider) {
    return new DownloadEvents_Factory(analyticsManagerProvider);
  }

  /**
   * Usable without the provider when a manager is already at hand, for example in a test, and
   * still returns a separate DownloadEvents per call.
   */
  public static DownloadEvents newInstance(IAnalyticsManager analyticsManager) {
    return new DownloadEvents(analyticsManager);
  }
}
