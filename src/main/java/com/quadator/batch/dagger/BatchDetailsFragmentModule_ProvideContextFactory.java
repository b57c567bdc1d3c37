/*
 * Supplies an Activity by passing the BatchDetailsFragment from its provider to
 * BatchDetailsFragmentModule.provideContext. The value is typed Activity, not Context, despite the
 * method names, and the static provideContext checks it for null before returning it.
 */
package com.quadator.batch.dagger;

import android.app.Activity;

import com.quadator.batch.BatchDetailsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BatchDetailsFragmentModule_ProvideContextFactory implements Factory<Activity> {
  private final BatchDetailsFragmentModule module;

  private final Provider<BatchDetailsFragment> batchDetailsFragmentProvider;

  public BatchDetailsFragmentModule_ProvideContextFactory(BatchDetailsFragmentModule module,
      Provider<BatchDetailsFragment> batchDetailsFragmentProvider) {
    this.module = module;
    this.batchDetailsFragmentProvider = batchDetailsFragmentProvider;
  }

  @Override
  public Activity get() {
    // The fragment is resolved again on every get(), so this factory never holds on to a fragment
    // or activity between calls.
    return provideContext(module, batchDetailsFragmentProvider.get());
  }

  public static Activity provideContext(BatchDetailsFragmentModule instance,
      BatchDetailsFragment batchDetailsFragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext(batchDetailsFragment));
  }

  public static BatchDetailsFragmentModule_ProvideContextFactory create(BatchDetailsFragmentModule module, Provider<BatchDetailsFragment> batchDetailsFragmentProvider) {
    return new BatchDetailsFragmentModule_ProvideContextFactory(module, batchDetailsFragmentProvider);
  }
}
