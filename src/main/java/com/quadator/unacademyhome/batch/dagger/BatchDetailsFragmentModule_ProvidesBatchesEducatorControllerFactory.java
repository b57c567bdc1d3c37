/*
 * Supplies a BatchesEducatorController for Dagger by calling BatchDetailsFragmentModule's
 * providesBatchesEducatorController. The method takes no arguments, so this factory holds the
 * module and no providers. A null result from the module is turned into an exception through
 * Preconditions.
 */
package com.quadator.unacademyhome.batch.dagger;

import com.quadator.unacademyhome.batch.controllers.BatchesEducatorController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BatchDetailsFragmentModule_ProvidesBatchesEducatorControllerFactory implements Factory<BatchesEducatorController> {
    private final BatchDetailsFragmentModule module;

    public BatchDetailsFragmentModule_ProvidesBatchesEducatorControllerFactory(BatchDetailsFragmentModule module) {
        this.module = module;
    }

    @Override
    public BatchesEducatorController get() {
        // Each call runs the module method again, and this class holds no cached controller.
        return providesBatchesEducatorController(module);
    }

    public static BatchesEducatorController providesBatchesEducatorController(BatchDetailsFragmentModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providesBatchesEducatorController());
    }

  public static BatchDetailsFragmentModule_ProvidesBatchesEducatorControllerFactory create(BatchDetailsFragmentModule module) {
    return new BatchDetailsFragmentModule_ProvidesBatchesEducatorControllerFactory(module);
  }
}
