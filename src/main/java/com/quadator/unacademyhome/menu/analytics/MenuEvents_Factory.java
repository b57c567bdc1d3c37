/*
 * Builds MenuEvents objects for dependency injection. get() takes a fresh IAnalyticsManager from
 * the stored provider and passes it to newInstance, which calls the MenuEvents constructor, so
 * each get() call returns a new MenuEvents.
 */
package com.quadator.unacademyhome.menu.analytics;

import com.quadator.consumption.analyticsmodule.IAnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuEvents_Factory implements Factory<MenuEvents> {
  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  public MenuEvents_Factory(Provider<IAnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public MenuEvents get() {
    return newInstance(analyticsManagerProvider.get());
  }

  public static MenuEvents_Factory create(Provider<IAnalyticsManager> analyticsManagerProvider) {
    return new MenuEvents_Factory(analyticsManagerProvider);
  }

  public static MenuEvents newInstance(IAnalyticsManager analyticsManager) {
    return new MenuEvents(analyticsManager);
  }
}
