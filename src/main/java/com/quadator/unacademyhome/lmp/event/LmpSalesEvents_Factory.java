/*
 * Supplies LmpSalesEvents objects to Dagger: get reads an IAnalyticsManager from the stored
 * provider and hands it to newInstance, which calls the constructor.
 */
package com.quadator.unacademyhome.lmp.event;

import com.quadator.consumption.analyticsmodule.IAnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LmpSalesEvents_Factory implements Factory<LmpSalesEvents> {
  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  public LmpSalesEvents_Factory(Provider<IAnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public LmpSalesEvents get() {
    // No instance is cached here, so every get call builds a new LmpSalesEvents.
    return newInstance(analyticsManagerProvider.get());
  }

  public static LmpSalesEvents_Factory create(
      Provider<IAnalyticsManager> analyticsManagerProvider) {
    return new LmpSalesEvents_Factory(analyticsManagerProvider);
  }

  public static LmpSalesEvents newInstance(IAnalyticsManager analyticsManager) {
    return new LmpSalesEvents(analyticsManager);
  }
}
