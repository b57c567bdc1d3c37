/*
 * Creates a BatchTestimonialController for Dagger. BatchDetailsFragmentModule builds it from a
 * Context supplied by a provider. get() reads the Context and hands it, with the module, to the
 * static providesBatchTestimonialController. Preconditions there raises an exception if the module
 * returns null. create builds the factory from the module and the provider.
 */
package com.quadator.unacademyhome.batch.dagger;

import android.content.Context;

import com.quadator.unacademyhome.batch.controllers.BatchTestimonialController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BatchDetailsFragmentModule_ProvidesBatchTestimonialControllerFactory implements Factory<BatchTestimonialController> {
    private final BatchDetailsFragmentModule module;

    private final Provider<Context> contextProvider;

    public BatchDetailsFragmentModule_ProvidesBatchTestimonialControllerFactory(BatchDetailsFragmentModule module,
                                                                                Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public BatchTestimonialController get() {
        // The Context is fetched on every call, and each call asks the module for a controller
        // again.
        return providesBatchTestimonialController(module, contextProvider.get());
    }

    public static BatchTestimonialController providesBatchTestimonialController(
            BatchDetailsFragmentModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.providesBatchTestimonialController(context));
    }

  public static BatchDetailsFragmentModule_ProvidesBatchTestimonialControllerFactory create(BatchDetailsFragmentModule module, Provider<Context> contextProvider) {
    return new BatchDetailsFragmentModule_ProvidesBatchTestimonialControllerFactory(module, contextProvider);
  }
}
