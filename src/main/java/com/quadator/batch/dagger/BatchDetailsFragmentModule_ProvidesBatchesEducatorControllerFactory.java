/*
 * Supplies the BatchesEducatorController from
 * BatchDetailsFragmentModule.providesBatchesEducatorController, which takes no arguments, so the
 * factory holds only the module.
 */
package com.quadator.batch.dagger;

import com.quadator.batch.controllers.BatchesEducatorController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BatchDetailsFragmentModule_ProvidesBatchesEducatorControllerFactory implements Factory<BatchesEducatorController> {
  private final BatchDetailsFragmentModule module;

  public BatchDetailsFragmentModule_ProvidesBatchesEducatorControllerFactory(
      BatchDetailsFragmentModule module) {
    this.module = module;
  }

  @Override
  public BatchesEducatorController get() {
    return providesBatchesEducatorController(module);
  }

  public static BatchesEducatorController providesBatchesEducatorController(
      BatchDetailsFragmentModule instance) {
    // A null return from the module becomes a NullPointerException; otherwise the result is
    // returned as is. Every get() calls the module again.
    return Preconditions.checkNotNullFromProvides(instance.providesBatchesEducatorController());
  }

  public static BatchDetailsFragmentModule_ProvidesBatchesEducatorControllerFactory create(BatchDetailsFragmentModule module) {
    return new BatchDetailsFragmentModule_ProvidesBatchesEducatorControllerFactory(module);
  }
}
