/*
 * Supplies an Android Context by passing the BatchDetailsActivity from a provider to
 * BatchActivityModule.provideContext. get() resolves the activity on each call and routes it
 * through the static provideContext, which rejects a null result.
 */
package com.quadator.batch.dagger;

import android.content.Context;

import com.quadator.batch.BatchDetailsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BatchActivityModule_ProvideContextFactory implements Factory<Context> {
  private final BatchActivityModule module;

  private final Provider<BatchDetailsActivity> batchDetailsActivityProvider;

  public BatchActivityModule_ProvideContextFactory(BatchActivityModule module,
      Provider<BatchDetailsActivity> batchDetailsActivityProvider) {
    this.module = module;
    this.batchDetailsActivityProvider = batchDetailsActivityProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, batchDetailsActivityProvider.get());
  }

  public static Context provideContext(BatchActivityModule instance,
      BatchDetailsActivity batchDetailsActivity) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // missing context fails here rather than at a later use.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(batchDetailsActivity));
  }

  public static BatchActivityModule_ProvideContextFactory create(BatchActivityModule module, Provider<BatchDetailsActivity> batchDetailsActivityProvider) {
    return new BatchActivityModule_ProvideContextFactory(module, batchDetailsActivityProvider);
  }
}
