/*
 * Supplies a BatchesItemClickListener for the batches tab. get() pulls a BatchesTabFragment from
 * its provider and passes it to BatchesTabFragmentModule.provideBatchesItemClickListener, then
 * returns the result unchanged unless it is null.
 */
package com.quadator.platformbatches.dagger;

import com.quadator.platformbatches.interfaces.BatchesItemClickListener;
import com.quadator.platformbatches.view.BatchesTabFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BatchesTabFragmentModule_ProvideBatchesItemClickListenerFactory implements Factory<BatchesItemClickListener> {
  private final BatchesTabFragmentModule module;

  private final Provider<BatchesTabFragment> fragmentProvider;

  /**
   * Stores only the module and the fragment provider, so no fragment is obtained until get() runs.
   */
  public BatchesTabFragmentModule_ProvideBatchesItemClickListenerFactory(
      BatchesTabFragmentModule module, Provider<BatchesTabFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BatchesItemClickListener get() {
    return provideBatchesItemClickListener(module, fragmentProvider.get());
  }

  public static BatchesItemClickListener provideBatchesItemClickListener(
      BatchesTabFragmentModule module, BatchesTabFragment fragment) {
    // Static, so a caller that already holds the fragment can skip the provider. A null result
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideBatchesItemClickListener(fragment));
  }

  public static BatchesTabFragmentModule_ProvideBatchesItemClickListenerFactory create(BatchesTabFragmentModule module, Provider<BatchesTabFragment> fragmentProvider) {
    return new BatchesTabFragmentModule_ProvideBatchesItemClickListenerFactory(module, fragmentProvider);
  }
}
