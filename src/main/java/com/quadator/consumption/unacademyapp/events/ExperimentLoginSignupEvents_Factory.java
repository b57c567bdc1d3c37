/*
 * Dagger factory producing ExperimentLoginSignupEvents from a provider of the analytics manager.
 * get asks the provider for a manager on every call and hands it to newInstance, which always
 * constructs a fresh object, so this factory itself caches nothing.
 */
package com.quadator.consumption.unacademyapp.events;

import com.quadator.consumption.analyticsmodule.IAnalyticsManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExperimentLoginSignupEvents_Factory implements Factory<ExperimentLoginSignupEvents> {
  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  public ExperimentLoginSignupEvents_Factory(Provider<IAnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ExperimentLoginSignupEvents get() {
    // Any scoping comes from the provider, not from this factory.
    return newInstance(analyticsManagerProvider.get());
  }

  public static ExperimentLoginSignupEvents_Factory create(
      Provider<IAnalyticsManager> analyticsManagerProvider) {
    return new ExperimentLoginSignupEvents_Factory(analyticsManagerProvider);
  }

  public static ExperimentLoginSignupEvents newInstance(IAnalyticsManager analyticsManager) {
    return new ExperimentLoginSignupEvents(analyticsManager);
  }
}
