/*
 * Produces a FreeTrialFeedbackViewModel for Dagger from a FreeTrialFeedbackActivity and an
 * AppViewModelFactory. get resolves the activity and then the factory from their providers. It
 * passes both, with the stored module, to the static provideFeedbackViewModel, which calls the
 * module and throws NullPointerException if it returns null. create and the constructor only
 * capture these references.
 */
package com.quadator.feedback.common.di.freetrial;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.feedback.freetrial.FreeTrialFeedbackActivity;
import com.quadator.feedback.freetrial.FreeTrialFeedbackViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FreeTrialFeedbackModule_ProvideFeedbackViewModelFactory implements Factory<FreeTrialFeedbackViewModel> {
  private final FreeTrialFeedbackModule module;

  private final Provider<FreeTrialFeedbackActivity> feedbackActivityProvider;

  /**
   * Resolved once per get call together with the activity, and this class keeps neither result, so
   * it holds no view model between calls.
   */
  private final Provider<AppViewModelFactory> factoryProvider;

  public FreeTrialFeedbackModule_ProvideFeedbackViewModelFactory(
      FreeTrialFeedbackModule module, Provider<FreeTrialFeedbackActivity> feedbackActivityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.feedbackActivityProvider = feedbackActivityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public FreeTrialFeedbackViewModel get() {
    return provideFeedbackViewModel(module, feedbackActivityProvider.get(), factoryProvider.get());
  }

  public static FreeTrialFeedbackViewModel provideFeedbackViewModel(
      FreeTrialFeedbackModule instance, FreeTrialFeedbackActivity feedbackActivity,
      AppViewModelFactory factory) {
    // Can be called directly with objects that are already resolved, skipping the providers, which
    // is what get does after resolving them.
    return Preconditions.checkNotNullFromProvides(instance.provideFeedbackViewModel(feedbackActivity, factory));
  }

  public static FreeTrialFeedbackModule_ProvideFeedbackViewModelFactory create(FreeTrialFeedbackModule module, Provider<FreeTrialFeedbackActivity> feedbackActivityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new FreeTrialFeedbackModule_ProvideFeedbackViewModelFactory(module, feedbackActivityProvider, factoryProvider);
  }
}
