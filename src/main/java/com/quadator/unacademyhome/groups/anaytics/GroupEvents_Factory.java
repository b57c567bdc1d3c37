/*
 * Supplies GroupEvents to Dagger. Each get() takes an IAnalyticsManager from the provider at call
 * time and builds a new GroupEvents with it.
 */
package com.quadator.unacademyhome.groups.anaytics;

import com.quadator.consumption.analyticsmodule.IAnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupEvents_Factory implements Factory<GroupEvents> {
  private final Provider<IAnalyticsManager> managerProvider;

  public GroupEvents_Factory(Provider<IAnalyticsManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public GroupEvents get() {
    return newInstance(managerProvider.get());
  }

  public static GroupEvents_Factory create(Provider<IAnalyticsManager> managerProvider) {
    return new GroupEvents_Factory(managerProvider);
  }

  /**
   * Builds an instance directly from a ready manager, with no provider involved.
   */
  public static GroupEvents newInstance(IAnalyticsManager manager) {
    return new GroupEvents(manager);
  }
}
