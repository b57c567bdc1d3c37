/*
 * Builds LMEvents for Dagger. Each call to get resolves the IAnalyticsManager provider and
 * constructs a new LMEvents, while create and newInstance build the factory or the object
 * directly.
 */
package com.quadator.livementorship.event;

import com.quadator.consumption.analyticsmodule.IAnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LMEvents_Factory implements Factory<LMEvents> {
  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  public LMEvents_Factory(Provider<IAnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public LMEvents get() {
    // No caching: every call yields a separate instance.
    return newInstance(analyticsManagerProvider.get());
  }

  public static LMEvents_Factory create(Provider<IAnalyticsManager> analyticsManagerProvider) {
    return new LMEvents_Factory(analyticsManagerProvider);
  }

  public static LMEvents newInstance(IAnalyticsManager analyticsManager) {
    return new LMEvents(analyticsManager);
  }
}
