/*
 * Supplies a ReviewFurtherFeedbackController from a Context through
 * ReviewFurtherFeedbackFragmentModule's provideAdapter. The Context comes from contextProvider, a
 * slot that ReviewFurtherFeedbackFragmentModule_ProvideContextFactory in this package matches by
 * type. The static provideAdapter then calls the module and throws NullPointerException on a null
 * result.
 */
package com.quadator.askadoubt.di.doubtsolution;

import android.content.Context;

import com.quadator.askadoubt.epoxy.controllers.solution.ReviewFurtherFeedbackController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReviewFurtherFeedbackFragmentModule_ProvideAdapterFactory implements Factory<ReviewFurtherFeedbackController> {
  private final ReviewFurtherFeedbackFragmentModule module;

  private final Provider<Context> contextProvider;

  public ReviewFurtherFeedbackFragmentModule_ProvideAdapterFactory(
      ReviewFurtherFeedbackFragmentModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReviewFurtherFeedbackController get() {
    // Each call fetches the Context and calls the module again; this factory holds no controller.
    return provideAdapter(module, contextProvider.get());
  }

  public static ReviewFurtherFeedbackController provideAdapter(
      ReviewFurtherFeedbackFragmentModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter(context));
  }

  // Resolves neither argument; both are used only in get().
  public static ReviewFurtherFeedbackFragmentModule_ProvideAdapterFactory create(ReviewFurtherFeedbackFragmentModule module, Provider<Context> contextProvider) {
    return new ReviewFurtherFeedbackFragmentModule_ProvideAdapterFactory(module, contextProvider);
  }
}
