/*
 * Gives Dagger an Activity taken from a BatchDetailsFragment by way of
 * BatchDetailsFragmentModule's provideContext. get() fetches the fragment from its provider and
 * passes it, with the module, to the static method. That method rejects a null result from the
 * module through Preconditions. create builds the factory from the module and the fragment
 * provider.
 */
package com.quadator.unacademyhome.batch.dagger;

import android.app.Activity;

import com.quadator.unacademyhome.batch.BatchDetailsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The type supplied is Activity, not Context, even though the method is named provideContext. Code
 * that depends on this binding asks for an Activity.
 */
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
        // The fragment is fetched on every call, so the Activity comes from whichever fragment the
        // provider returns at that moment.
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
