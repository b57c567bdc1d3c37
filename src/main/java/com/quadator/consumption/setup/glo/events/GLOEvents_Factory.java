/*
 * Builds GLOEvents objects, each wrapping the analytics manager obtained from the single provider;
 * create wraps the constructor, and newInstance allows building without a provider.
 */
package com.quadator.consumption.setup.glo.events;

import com.quadator.consumption.analyticsmodule.IAnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GLOEvents_Factory implements Factory<GLOEvents> {
  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  public GLOEvents_Factory(Provider<IAnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public GLOEvents get() {
    // The provider is asked on every call, and a new GLOEvents is returned each time.
    return newInstance(analyticsManagerProvider.get());
  }

  public static GLOEvents_Factory create(Provider<IAnalyticsManager> analyticsManagerProvider) {
    return new GLOEvents_Factory(analyticsManagerProvider);
  }

  public static GLOEvents newInstance(IAnalyticsManager analyticsManager) {
    return new GLOEvents(analyticsManager);
  }
}
