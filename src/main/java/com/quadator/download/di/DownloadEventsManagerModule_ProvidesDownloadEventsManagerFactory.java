/*
 * Provides a DownloadEventsManager. get resolves an IAnalyticsManager from its provider and passes
 * it to the module's providesDownloadEventsManager. The static helper rejects a null result before
 * returning it. The constructor and create only keep references, so the analytics manager is
 * requested only when get is called, and again on every call.
 */
package com.quadator.download.di;

import com.quadator.consumption.analyticsmodule.IAnalyticsManager;
import com.quadator.download.DownloadEventsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownloadEventsManagerModule_ProvidesDownloadEventsManagerFactory implements Factory<DownloadEventsManager> {
  private final DownloadEventsManagerModule module;

  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  public DownloadEventsManagerModule_ProvidesDownloadEventsManagerFactory(
      DownloadEventsManagerModule module,
      Provider<IAnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public DownloadEventsManager get() {
    return providesDownloadEventsManager(module, analyticsManagerProvider.get());
  }

  public static DownloadEventsManager providesDownloadEventsManager(
      DownloadEventsManagerModule instance, IAnalyticsManager analyticsManager) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException here
    // instead of handing null to the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesDownloadEventsManager(analyticsManager));
  }

  public static DownloadEventsManagerModule_ProvidesDownloadEventsManagerFactory create(DownloadEventsManagerModule module, Provider<IAnalyticsManager> analyticsManagerProvider) {
    return new DownloadEventsManagerModule_ProvidesDownloadEventsManagerFactory(module, analyticsManagerProvider);
  }
}
