/*
 * Produces a BatchRatingController for injection by passing the BatchRatingFragment from
 * fragmentProvider to BatchRatingFragmentModule.provideBatchRatingController. The module is stored
 * once, and each get() reads the provider and calls the module method again.
 */
package com.quadator.planner.batchrating.di;

import com.quadator.planner.batchrating.BatchRatingController;
import com.quadator.planner.batchrating.BatchRatingFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BatchRatingFragmentModule_ProvideBatchRatingControllerFactory implements Factory<BatchRatingController> {
    private final Provider<BatchRatingFragment> fragmentProvider;
    private final BatchRatingFragmentModule module;

    public BatchRatingFragmentModule_ProvideBatchRatingControllerFactory(BatchRatingFragmentModule batchRatingFragmentModule, Provider<BatchRatingFragment> fragmentProvider) {
        this.module = batchRatingFragmentModule;
        this.fragmentProvider = fragmentProvider;
    }

    @Override // javax.inject.Provider
    public BatchRatingController get() {
        // Delegates to the static method, so both entry points apply the same null check to the
        // module's result.
        return provideBatchRatingController(this.module, this.fragmentProvider.get());
    }

    /**
     * Throws a NullPointerException through checkNotNullFromProvides if the module returns null.
     */
    public static BatchRatingController provideBatchRatingController(BatchRatingFragmentModule batchRatingFragmentModule, BatchRatingFragment batchRatingFragment) {
        return Preconditions.checkNotNullFromProvides(batchRatingFragmentModule.provideBatchRatingController(batchRatingFragment));
    }

  /**
   * A static entry point that only stores its arguments, passing them in the constructor's order.
   */
  public static BatchRatingFragmentModule_ProvideBatchRatingControllerFactory create(BatchRatingFragmentModule batchRatingFragmentModule, Provider<BatchRatingFragment> fragmentProvider) {
    return new BatchRatingFragmentModule_ProvideBatchRatingControllerFactory(batchRatingFragmentModule, fragmentProvider);
  }
}
