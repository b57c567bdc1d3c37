/*
 * Builds BatchGroupEvents from an IAnalyticsManager. Each get() asks the analytics provider for a
 * manager and passes it to PlatformBatchesApiBuilderModule.provideBatchGroupEvents, and nothing is
 * kept between calls.
 */
package com.quadator.platformbatches.dagger;

import com.quadator.consumption.analyticsmodule.IAnalyticsManager;
import com.quadator.platformbatches.events.BatchGroupEvents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlatformBatchesApiBuilderModule_ProvideBatchGroupEventsFactory implements Factory<BatchGroupEvents> {
  private final PlatformBatchesApiBuilderModule module;

  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  public PlatformBatchesApiBuilderModule_ProvideBatchGroupEventsFactory(
      PlatformBatchesApiBuilderModule module,
      Provider<IAnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    // The analytics manager is requested only when events are, not at construction.
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public BatchGroupEvents get() {
    return provideBatchGroupEvents(module, analyticsManagerProvider.get());
  }

  public static BatchGroupEvents provideBatchGroupEvents(PlatformBatchesApiBuilderModule module,
      IAnalyticsManager analyticsManager) {
    // Static entry point for callers that already hold a manager. A null result raises
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideBatchGroupEvents(analyticsManager));
  }

  public static PlatformBatchesApiBuilderModule_ProvideBatchGroupEventsFactory create(PlatformBatchesApiBuilderModule module, Provider<IAnalyticsManager> analyticsManagerProvider) {
    return new PlatformBatchesApiBuilderModule_ProvideBatchGroupEventsFactory(module, analyticsManagerProvider);
  }
}
