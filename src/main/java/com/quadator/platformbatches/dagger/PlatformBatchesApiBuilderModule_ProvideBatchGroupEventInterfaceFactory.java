/*
 * Exposes BatchGroupEvents under the BatchGroupEventsApi type by passing the events object, taken
 * from its provider, to PlatformBatchesApiBuilderModule.provideBatchGroupEventInterface. The
 * module decides how the two types relate. This class only asks for the events on each get(),
 * calls the module and refuses a null result.
 */
package com.quadator.platformbatches.dagger;

import com.quadator.platformbatches.api.BatchGroupEventsApi;
import com.quadator.platformbatches.events.BatchGroupEvents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlatformBatchesApiBuilderModule_ProvideBatchGroupEventInterfaceFactory implements Factory<BatchGroupEventsApi> {
  private final PlatformBatchesApiBuilderModule module;

  /**
   * Read only inside get(), so the events object is not requested until the API is.
   */
  private final Provider<BatchGroupEvents> batchGroupEventsProvider;

  public PlatformBatchesApiBuilderModule_ProvideBatchGroupEventInterfaceFactory(
      PlatformBatchesApiBuilderModule module,
      Provider<BatchGroupEvents> batchGroupEventsProvider) {
    this.module = module;
    this.batchGroupEventsProvider = batchGroupEventsProvider;
  }

  @Override
  public BatchGroupEventsApi get() {
    return provideBatchGroupEventInterface(module, batchGroupEventsProvider.get());
  }

  public static BatchGroupEventsApi provideBatchGroupEventInterface(
      PlatformBatchesApiBuilderModule module, BatchGroupEvents batchGroupEvents) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideBatchGroupEventInterface(batchGroupEvents));
  }

  public static PlatformBatchesApiBuilderModule_ProvideBatchGroupEventInterfaceFactory create(PlatformBatchesApiBuilderModule module, Provider<BatchGroupEvents> batchGroupEventsProvider) {
    return new PlatformBatchesApiBuilderModule_ProvideBatchGroupEventInterfaceFactory(module, batchGroupEventsProvider);
  }
}
