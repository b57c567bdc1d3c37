/*
 * Supplies SaveEvents objects to a dagger component, which hands it an analytics manager provider
 * that is only read inside get.
 */
package com.quadator.unacademyhome.planner.events;

import com.quadator.consumption.analyticsmodule.IAnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveEvents_Factory implements Factory<SaveEvents> {
  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  public SaveEvents_Factory(Provider<IAnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public SaveEvents get() {
    return newInstance(analyticsManagerProvider.get());
  }

  public static SaveEvents_Factory create(Provider<IAnalyticsManager> analyticsManagerProvider) {
    return new SaveEvents_Factory(analyticsManagerProvider);
  }

  /**
   * Skips the provider entirely and always constructs a fresh SaveEvents around the given manager.
   */
  public static SaveEvents newInstance(IAnalyticsManager analyticsManager) {
    return new SaveEvents(analyticsManager);
  }
}
