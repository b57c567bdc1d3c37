/*
 * Holds providers for an Android injector and a FeedbackViewModel, and offers a static method that
 * writes a given view model into a FeedbackActivity's viewModel field.
 */
package com.quadator.unacademyhome.feedback;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FeedbackActivity_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FeedbackViewModel> viewModelProvider;

  public FeedbackActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FeedbackViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Assigns the field directly, so the field must be visible from this package. Nothing is
   * checked, and a null argument is stored as is.
   */
  public static void injectViewModel(FeedbackActivity instance, FeedbackViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
