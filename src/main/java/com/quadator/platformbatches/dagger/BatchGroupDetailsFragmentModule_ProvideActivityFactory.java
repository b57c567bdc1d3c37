/*
 * Yields the Activity that BatchGroupDetailsFragmentModule derives from a
 * BatchGroupDetailsFragment. On each get() it resolves the fragment from its provider and passes
 * it to the module's provideActivity. A null Activity from the module raises a
 * NullPointerException rather than being handed on.
 */
package com.quadator.platformbatches.dagger;

import android.app.Activity;

import com.quadator.platformbatches.view.BatchGroupDetailsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BatchGroupDetailsFragmentModule_ProvideActivityFactory implements Factory<Activity> {
  private final BatchGroupDetailsFragmentModule module;

  private final Provider<BatchGroupDetailsFragment> batchGroupDetailsFragmentProvider;

  public BatchGroupDetailsFragmentModule_ProvideActivityFactory(
      BatchGroupDetailsFragmentModule module,
      Provider<BatchGroupDetailsFragment> batchGroupDetailsFragmentProvider) {
    this.module = module;
    this.batchGroupDetailsFragmentProvider = batchGroupDetailsFragmentProvider;
  }

  @Override
  public Activity get() {
    // The fragment must be obtainable from its provider at the moment get() runs, and the Activity
    // is requested again on each call.
    return provideActivity(module, batchGroupDetailsFragmentProvider.get());
  }

  /**
   * batchGroupDetailsFragmentProvider is a resolved fragment at this point, not a Provider.
   */
  public static Activity provideActivity(BatchGroupDetailsFragmentModule instance,
      BatchGroupDetailsFragment batchGroupDetailsFragmentProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivity(batchGroupDetailsFragmentProvider));
  }

  public static BatchGroupDetailsFragmentModule_ProvideActivityFactory create(BatchGroupDetailsFragmentModule module, Provider<BatchGroupDetailsFragment> batchGroupDetailsFragmentProvider) {
    return new BatchGroupDetailsFragmentModule_ProvideActivityFactory(module, batchGroupDetailsFragmentProvider);
  }
}
