/*
 * Supplies the BatchGroupHelperApi directly from
 * PlatformBatchesApiBuilderModule.provideBatchGroupHelperInterface. That method takes no
 * arguments, so this factory has no providers and holds only the module.
 */
package com.quadator.platformbatches.dagger;

import com.quadator.platformbatches.api.BatchGroupHelperApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlatformBatchesApiBuilderModule_ProvideBatchGroupHelperInterfaceFactory implements Factory<BatchGroupHelperApi> {
  private final PlatformBatchesApiBuilderModule module;

  public PlatformBatchesApiBuilderModule_ProvideBatchGroupHelperInterfaceFactory(
      PlatformBatchesApiBuilderModule module) {
    this.module = module;
  }

  @Override
  public BatchGroupHelperApi get() {
    // Every call runs the module method again; no instance is cached here.
    return provideBatchGroupHelperInterface(module);
  }

  public static BatchGroupHelperApi provideBatchGroupHelperInterface(
      PlatformBatchesApiBuilderModule module) {
    // A null helper from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideBatchGroupHelperInterface());
  }

  public static PlatformBatchesApiBuilderModule_ProvideBatchGroupHelperInterfaceFactory create(PlatformBatchesApiBuilderModule module) {
    return new PlatformBatchesApiBuilderModule_ProvideBatchGroupHelperInterfaceFactory(module);
  }
}
