/*
 * Supplies GloEvents objects to Dagger: get asks the provider for an IAnalyticsManager and passes
 * it to newInstance, which invokes the GloEvents constructor.
 */
package com.quadator.consumption.setup.glo;

import com.quadator.consumption.analyticsmodule.IAnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GloEvents_Factory implements Factory<GloEvents> {
  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  public GloEvents_Factory(Provider<IAnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public GloEvents get() {
    // Each call constructs a new GloEvents, while reuse of the analytics manager depends only on
    // how its provider is scoped.
    return newInstance(analyticsManagerProvider.get());
  }

  public static GloEvents_Factory create(Provider<IAnalyticsManager> analyticsManagerProvider) {
    return new GloEvents_Factory(analyticsManagerProvider);
  }

  public static GloEvents newInstance(IAnalyticsManager analyticsManager) {
    return new GloEvents(analyticsManager);
  }
}
