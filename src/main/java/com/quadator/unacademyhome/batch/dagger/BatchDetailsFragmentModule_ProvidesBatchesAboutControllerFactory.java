/*
 * Builds a BatchesAboutController for Dagger. BatchDetailsFragmentModule makes it from the
 * BatchDetailsFragment that its provider returns. get() fetches the fragment and passes it to the
 * static method, which rejects a null result from the module through Preconditions. create wraps
 * the module and the fragment provider in a new factory.
 */
package com.quadator.unacademyhome.batch.dagger;

import com.quadator.unacademyhome.batch.BatchDetailsFragment;
import com.quadator.unacademyhome.batch.controllers.BatchesAboutController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BatchDetailsFragmentModule_ProvidesBatchesAboutControllerFactory implements Factory<BatchesAboutController> {
    private final BatchDetailsFragmentModule module;

    /**
     * The field is named for a click listener, but what it yields is the BatchDetailsFragment
     * itself. That fragment is the only argument the module method receives.
     */
    private final Provider<BatchDetailsFragment> clickListenerProvider;

    public BatchDetailsFragmentModule_ProvidesBatchesAboutControllerFactory(BatchDetailsFragmentModule module,
                                                                            Provider<BatchDetailsFragment> clickListenerProvider) {
        this.module = module;
        this.clickListenerProvider = clickListenerProvider;
    }

    @Override
    public BatchesAboutController get() {
        // The fragment is fetched again on every call, so the controller is tied to whatever
        // fragment the provider returns then.
        return providesBatchesAboutController(module, clickListenerProvider.get());
    }

    public static BatchesAboutController providesBatchesAboutController(
            BatchDetailsFragmentModule instance,
            BatchDetailsFragment batchDetailsFragment) {
        return Preconditions.checkNotNullFromProvides(instance.providesBatchesAboutController(batchDetailsFragment));
    }

  public static BatchDetailsFragmentModule_ProvidesBatchesAboutControllerFactory create(BatchDetailsFragmentModule module, Provider<BatchDetailsFragment> clickListenerProvider) {
    return new BatchDetailsFragmentModule_ProvidesBatchesAboutControllerFactory(module, clickListenerProvider);
  }
}
