/*
 * Creates the BatchTestimonialController by passing a Context, taken from its provider, to
 * BatchDetailsFragmentModule.providesBatchTestimonialController, and rejects a null result with a
 * NullPointerException.
 */
package com.quadator.batch.dagger;

import android.content.Context;

import com.quadator.batch.controllers.BatchTestimonialController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BatchDetailsFragmentModule_ProvidesBatchTestimonialControllerFactory implements Factory<BatchTestimonialController> {
  private final BatchDetailsFragmentModule module;

  /**
   * Requested as Context, unlike the about and schedule controller factories in this package,
   * which take an Activity.
   */
  private final Provider<Context> contextProvider;

  public BatchDetailsFragmentModule_ProvidesBatchTestimonialControllerFactory(BatchDetailsFragmentModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BatchTestimonialController get() {
    // Nothing is cached here; every call fetches a context and invokes the module again.
    return providesBatchTestimonialController(module, contextProvider.get());
  }

  public static BatchTestimonialController providesBatchTestimonialController(BatchDetailsFragmentModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesBatchTestimonialController(context));
  }

  public static BatchDetailsFragmentModule_ProvidesBatchTestimonialControllerFactory create(BatchDetailsFragmentModule module, Provider<Context> contextProvider) {
    return new BatchDetailsFragmentModule_ProvidesBatchTestimonialControllerFactory(module, contextProvider);
  }
}
