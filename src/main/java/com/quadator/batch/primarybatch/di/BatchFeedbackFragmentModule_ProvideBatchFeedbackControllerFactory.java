/*
 * Supplies a BatchFeedbackController on demand by asking the module to build one from a fragment.
 * get() pulls a fragment from fragmentProvider and hands it, with the module, to the static
 * provide method, which rejects a null result. create() and the constructor only store the two
 * inputs, so nothing is built until get() runs.
 */
package com.quadator.batch.primarybatch.di;

import com.quadator.batch.controllers.BatchFeedbackController;
import com.quadator.batch.primarybatch.BatchFeedbackFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BatchFeedbackFragmentModule_ProvideBatchFeedbackControllerFactory implements Factory<BatchFeedbackController> {
  private final BatchFeedbackFragmentModule module;

  private final Provider<BatchFeedbackFragment> fragmentProvider;

  public BatchFeedbackFragmentModule_ProvideBatchFeedbackControllerFactory(
      BatchFeedbackFragmentModule module, Provider<BatchFeedbackFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BatchFeedbackController get() {
    // Each call fetches a fresh fragment and asks the module again. Nothing is cached here.
    return provideBatchFeedbackController(module, fragmentProvider.get());
  }

  public static BatchFeedbackController provideBatchFeedbackController(
      BatchFeedbackFragmentModule instance, BatchFeedbackFragment fragment) {
    // checkNotNullFromProvides throws if the module method returns null, so callers of this
    // factory never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideBatchFeedbackController(fragment));
  }

  public static BatchFeedbackFragmentModule_ProvideBatchFeedbackControllerFactory create(BatchFeedbackFragmentModule module, Provider<BatchFeedbackFragment> fragmentProvider) {
    return new BatchFeedbackFragmentModule_ProvideBatchFeedbackControllerFactory(module, fragmentProvider);
  }
}
