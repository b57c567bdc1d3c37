/*
 * Supplies an Android Context to Dagger. It asks BatchActivityModule to derive the Context from
 * the BatchDetailsActivity that its provider returns. get() asks the provider for the activity on
 * every call and hands it to the static provideContext. Dagger's Preconditions check there turns a
 * null result from the module into an exception. create is the static entry point that builds the
 * factory from a module and a provider.
 */
package com.quadator.unacademyhome.batch.dagger;

import android.content.Context;

import com.quadator.unacademyhome.batch.BatchDetailsActivity;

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
        // Nothing is cached, so each call asks the provider and the module again.
        return provideContext(module, batchDetailsActivityProvider.get());
    }

    public static Context provideContext(BatchActivityModule instance, BatchDetailsActivity batchDetailsActivity) {
        return Preconditions.checkNotNullFromProvides(instance.provideContext(batchDetailsActivity));
    }

  public static BatchActivityModule_ProvideContextFactory create(BatchActivityModule module, Provider<BatchDetailsActivity> batchDetailsActivityProvider) {
    return new BatchActivityModule_ProvideContextFactory(module, batchDetailsActivityProvider);
  }
}
