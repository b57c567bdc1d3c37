/*
 * Supplies ProfileEvents to Dagger, building a new one each time get() is called around the
 * IAnalyticsManager taken from its provider.
 */
package com.quadator.unacademyhome.profile.analytics;

import com.quadator.consumption.analyticsmodule.IAnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileEvents_Factory implements Factory<ProfileEvents> {
  private final Provider<IAnalyticsManager> analyticsManageProvider;

  public ProfileEvents_Factory(Provider<IAnalyticsManager> analyticsManageProvider) {
    this.analyticsManageProvider = analyticsManageProvider;
  }

  @Override
  public ProfileEvents get() {
    return newInstance(analyticsManageProvider.get());
  }

  public static ProfileEvents_Factory create(
      Provider<IAnalyticsManager> analyticsManageProvider) {
    return new ProfileEvents_Factory(analyticsManageProvider);
  }

  /**
   * This static builder takes an analytics manager that is already resolved, so ProfileEvents can
   * be constructed without going through a provider.
   */
  public static ProfileEvents newInstance(IAnalyticsManager analyticsManage) {
    return new ProfileEvents(analyticsManage);
  }
}
