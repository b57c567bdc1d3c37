/*
 * Dagger factory that builds PushNotificationEvents by pulling an analytics manager from its
 * provider. Each get call resolves the provider again and passes the result to newInstance, which
 * always returns a new object; create only wraps the provider in a factory.
 */
package com.quadator.consumption.unacademyapp.events;

import com.quadator.consumption.analyticsmodule.IAnalyticsManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PushNotificationEvents_Factory implements Factory<PushNotificationEvents> {
  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  public PushNotificationEvents_Factory(Provider<IAnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public PushNotificationEvents get() {
    return newInstance(analyticsManagerProvider.get());
  }

  public static PushNotificationEvents_Factory create(
      Provider<IAnalyticsManager> analyticsManagerProvider) {
    return new PushNotificationEvents_Factory(analyticsManagerProvider);
  }

  public static PushNotificationEvents newInstance(IAnalyticsManager analyticsManager) {
    return new PushNotificationEvents(analyticsManager);
  }
}
