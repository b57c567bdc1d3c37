/*
 * Exposes the BatchSessionBsInterface that BatchApiBuilderModule.provideBatchSessionInterface
 * returns. It needs no other dependency, so get() only forwards to the module.
 */
package com.quadator.batch.dagger;

import com.quadator.batch.api.batches.BatchSessionBsInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BatchApiBuilderModule_ProvideBatchSessionInterfaceFactory implements Factory<BatchSessionBsInterface> {
  private final BatchApiBuilderModule module;

  public BatchApiBuilderModule_ProvideBatchSessionInterfaceFactory(BatchApiBuilderModule module) {
    this.module = module;
  }

  @Override
  public BatchSessionBsInterface get() {
    return provideBatchSessionInterface(module);
  }

  public static BatchApiBuilderModule_ProvideBatchSessionInterfaceFactory create(BatchApiBuilderModule module) {
    return new BatchApiBuilderModule_ProvideBatchSessionInterfaceFactory(module);
  }

  public static BatchSessionBsInterface provideBatchSessionInterface(BatchApiBuilderModule instance) {
    // The module method runs on every call, and a null return is turned into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBatchSessionInterface());
  }
}
