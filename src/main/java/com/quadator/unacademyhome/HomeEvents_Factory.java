/*
 * Creates HomeEvents for Dagger by fetching an IAnalyticsManager from the stored provider on each
 * get call and handing it to the HomeEvents constructor through newInstance.
 */
package com.quadator.unacademyhome;

import com.quadator.consumption.analyticsmodule.IAnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeEvents_Factory implements Factory<HomeEvents> {
  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  public HomeEvents_Factory(Provider<IAnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public HomeEvents get() {
    return newInstance(analyticsManagerProvider.get());
  }

  /**
   * create and the public constructor do the same thing, and neither resolves the analytics
   * manager until get is called.
   */
  public static HomeEvents_Factory create(Provider<IAnalyticsManager> analyticsManagerProvider) {
    return new HomeEvents_Factory(analyticsManagerProvider);
  }

  public static HomeEvents newInstance(IAnalyticsManager analyticsManager) {
    return new HomeEvents(analyticsManager);
  }
}
