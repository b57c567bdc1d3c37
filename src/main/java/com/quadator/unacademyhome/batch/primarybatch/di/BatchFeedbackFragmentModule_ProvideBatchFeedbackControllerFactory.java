/*
 * Supplies a BatchFeedbackController built by BatchFeedbackFragmentModule for a given
 * BatchFeedbackFragment. get() first pulls the fragment from fragmentProvider, then hands the
 * module and fragment to the static method, so every call repeats both steps and this class keeps
 * no controller of its own.
 */
package com.quadator.unacademyhome.batch.primarybatch.di;

import com.quadator.unacademyhome.batch.controllers.BatchFeedbackController;
import com.quadator.unacademyhome.batch.primarybatch.BatchFeedbackFragment;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BatchFeedbackFragmentModule_ProvideBatchFeedbackControllerFactory implements Provider {
  private final BatchFeedbackFragmentModule module;

  private final Provider<BatchFeedbackFragment> fragmentProvider;

  public BatchFeedbackFragmentModule_ProvideBatchFeedbackControllerFactory(
      BatchFeedbackFragmentModule module, Provider<BatchFeedbackFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BatchFeedbackController get() {
    return provideBatchFeedbackController(module, fragmentProvider.get());
  }

  public static BatchFeedbackController provideBatchFeedbackController(
      BatchFeedbackFragmentModule instance, BatchFeedbackFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // caller never receives a null controller.
    return Preconditions.checkNotNullFromProvides(instance.provideBatchFeedbackController(fragment));
  }
}
