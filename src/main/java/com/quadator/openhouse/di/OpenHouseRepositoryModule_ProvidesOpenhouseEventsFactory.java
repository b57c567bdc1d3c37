/*
 * Builds an OpenhouseEvents object from an IAnalyticsManager through OpenHouseRepositoryModule.
 * The analytics manager is requested only when get() runs, and a null result from the module is
 * turned into an exception.
 */
package com.quadator.openhouse.di;

import com.quadator.consumption.analyticsmodule.IAnalyticsManager;
import com.quadator.openhouse.analytics.OpenhouseEvents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OpenHouseRepositoryModule_ProvidesOpenhouseEventsFactory implements Factory<OpenhouseEvents> {
  private final OpenHouseRepositoryModule module;

  /**
   * Lazy source of the analytics manager consumed by the module's provide method.
   */
  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  public OpenHouseRepositoryModule_ProvidesOpenhouseEventsFactory(
      OpenHouseRepositoryModule module, Provider<IAnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public OpenhouseEvents get() {
    // Obtains an analytics manager on every call and delegates; nothing is held here between
    // calls.
    return providesOpenhouseEvents(module, analyticsManagerProvider.get());
  }

  public static OpenhouseEvents providesOpenhouseEvents(OpenHouseRepositoryModule module,
      IAnalyticsManager analyticsManager) {
    // checkNotNullFromProvides throws a NullPointerException on a null OpenhouseEvents, so callers
    // never see null.
    return Preconditions.checkNotNullFromProvides(module.providesOpenhouseEvents(analyticsManager));
  }

  public static OpenHouseRepositoryModule_ProvidesOpenhouseEventsFactory create(OpenHouseRepositoryModule module, Provider<IAnalyticsManager> analyticsManagerProvider) {
    return new OpenHouseRepositoryModule_ProvidesOpenhouseEventsFactory(module, analyticsManagerProvider);
  }
}
