/*
 * Turns the BatchesTabFragment into a Context by passing the fragment from its provider to
 * BatchesTabFragmentModule.provideContext on every get(). Only the module and the provider are
 * stored.
 */
package com.quadator.platformbatches.dagger;

import android.content.Context;

import com.quadator.platformbatches.view.BatchesTabFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BatchesTabFragmentModule_ProvideContextFactory implements Factory<Context> {
  private final BatchesTabFragmentModule module;

  private final Provider<BatchesTabFragment> batchesTabFragmentProvider;

  public BatchesTabFragmentModule_ProvideContextFactory(BatchesTabFragmentModule module,
      Provider<BatchesTabFragment> batchesTabFragmentProvider) {
    this.module = module;
    this.batchesTabFragmentProvider = batchesTabFragmentProvider;
  }

  @Override
  public Context get() {
    // The fragment is looked up again on each call, not once when the factory is built.
    return provideContext(module, batchesTabFragmentProvider.get());
  }

  public static Context provideContext(BatchesTabFragmentModule module,
      BatchesTabFragment batchesTabFragment) {
    // A null Context from the module is not passed on; checkNotNullFromProvides throws a
    // NullPointerException instead.
    return Preconditions.checkNotNullFromProvides(module.provideContext(batchesTabFragment));
  }

  public static BatchesTabFragmentModule_ProvideContextFactory create(BatchesTabFragmentModule module, Provider<BatchesTabFragment> batchesTabFragmentProvider) {
    return new BatchesTabFragmentModule_ProvideContextFactory(module, batchesTabFragmentProvider);
  }
}
