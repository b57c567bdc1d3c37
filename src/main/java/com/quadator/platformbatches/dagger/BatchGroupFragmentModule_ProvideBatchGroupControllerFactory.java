/*
 * Supplies a BatchesGroupController by resolving a BatchGroupActivity as context and a
 * BatchesGroupListener, then passing them to BatchGroupFragmentModule.provideBatchGroupController.
 * The context is the concrete BatchGroupActivity rather than a plain Activity. A null result from
 * the module throws a NullPointerException.
 */
package com.quadator.platformbatches.dagger;

import com.quadator.platformbatches.BatchesGroupListener;
import com.quadator.platformbatches.controller.BatchesGroupController;
import com.quadator.platformbatches.view.BatchGroupActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BatchGroupFragmentModule_ProvideBatchGroupControllerFactory implements Factory<BatchesGroupController> {
  private final BatchGroupFragmentModule module;

  private final Provider<BatchGroupActivity> contextProvider;

  private final Provider<BatchesGroupListener> listenerProvider;

  public BatchGroupFragmentModule_ProvideBatchGroupControllerFactory(
      BatchGroupFragmentModule module, Provider<BatchGroupActivity> contextProvider,
      Provider<BatchesGroupListener> listenerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public BatchesGroupController get() {
    // The activity is resolved before the listener, left to right, on every call, with no caching.
    return provideBatchGroupController(module, contextProvider.get(), listenerProvider.get());
  }

  /**
   * Both parameters are resolved instances despite their Provider-style names, forwarded in the
   * same order.
   */
  public static BatchesGroupController provideBatchGroupController(
      BatchGroupFragmentModule instance, BatchGroupActivity contextProvider,
      BatchesGroupListener listenerProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideBatchGroupController(contextProvider, listenerProvider));
  }

  public static BatchGroupFragmentModule_ProvideBatchGroupControllerFactory create(BatchGroupFragmentModule module, Provider<BatchGroupActivity> contextProvider, Provider<BatchesGroupListener> listenerProvider) {
    return new BatchGroupFragmentModule_ProvideBatchGroupControllerFactory(module, contextProvider, listenerProvider);
  }
}
