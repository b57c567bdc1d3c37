/*
 * Derives a Context from a ReviewFurtherFeedBackFragmentBS using
 * ReviewFurtherFeedbackFragmentModule. get() takes the fragment from fragmentProvider and passes
 * it to the static provideContext, which calls the module and throws NullPointerException if the
 * Context is null. Its Provider<Context> type is what
 * ReviewFurtherFeedbackFragmentModule_ProvideAdapterFactory takes as contextProvider.
 */
package com.quadator.askadoubt.di.doubtsolution;

import android.content.Context;

import com.quadator.askadoubt.ui.fragments.doubtsolution.ReviewFurtherFeedBackFragmentBS;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReviewFurtherFeedbackFragmentModule_ProvideContextFactory implements Factory<Context> {
  private final ReviewFurtherFeedbackFragmentModule module;

  private final Provider<ReviewFurtherFeedBackFragmentBS> fragmentProvider;

  public ReviewFurtherFeedbackFragmentModule_ProvideContextFactory(
      ReviewFurtherFeedbackFragmentModule module,
      Provider<ReviewFurtherFeedBackFragmentBS> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Context get() {
    // The fragment is looked up on every call, so the Context follows whatever fragment the
    // provider returns at that moment.
    return provideContext(module, fragmentProvider.get());
  }

  public static Context provideContext(ReviewFurtherFeedbackFragmentModule instance,
      ReviewFurtherFeedBackFragmentBS fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext(fragment));
  }

  public static ReviewFurtherFeedbackFragmentModule_ProvideContextFactory create(ReviewFurtherFeedbackFragmentModule module, Provider<ReviewFurtherFeedBackFragmentBS> fragmentProvider) {
    return new ReviewFurtherFeedbackFragmentModule_ProvideContextFactory(module, fragmentProvider);
  }
}
