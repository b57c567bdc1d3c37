/*
 * Supplies a BatchesGroupListener by giving a BatchesGroupListFragment, fetched from its provider
 * when a listener is requested, to BatchGroupFragmentModule.provideBatchesGroupListener. Nothing
 * is cached here, so each get() repeats both the fragment lookup and the module call.
 */
package com.quadator.platformbatches.dagger;

import com.quadator.platformbatches.BatchesGroupListener;
import com.quadator.platformbatches.view.BatchesGroupListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BatchGroupFragmentModule_ProvideBatchesGroupListenerFactory implements Factory<BatchesGroupListener> {
  private final BatchGroupFragmentModule module;

  private final Provider<BatchesGroupListFragment> fragmentProvider;

  public BatchGroupFragmentModule_ProvideBatchesGroupListenerFactory(BatchGroupFragmentModule module,
      Provider<BatchesGroupListFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BatchesGroupListener get() {
    // The fragment is resolved only when a listener is requested, not when the factory is built.
    return provideBatchesGroupListener(module, fragmentProvider.get());
  }

  public static BatchesGroupListener provideBatchesGroupListener(BatchGroupFragmentModule module,
      BatchesGroupListFragment fragment) {
    // A null from the module is rejected with a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(module.provideBatchesGroupListener(fragment));
  }

  public static BatchGroupFragmentModule_ProvideBatchesGroupListenerFactory create(BatchGroupFragmentModule module, Provider<BatchesGroupListFragment> fragmentProvider) {
    return new BatchGroupFragmentModule_ProvideBatchesGroupListenerFactory(module, fragmentProvider);
  }
}
