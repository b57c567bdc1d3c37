/*
 * Supplies a FreeTrialFeedbackViewModel by calling provideFeedbackViewModel on the held
 * FreeTrialFeedbackModule. The FreeTrialFeedbackActivity and the AppViewModelFactory come from
 * providers, which are read only when get runs. The static helper receives the resolved values and
 * checks the module's result for null.
 */
package com.quadator.unacademyhome.di.module.feedback;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.unacademyhome.feedback.FreeTrialFeedbackActivity;
import com.quadator.unacademyhome.feedback.FreeTrialFeedbackViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FreeTrialFeedbackModule_ProvideFeedbackViewModelFactory implements Factory<FreeTrialFeedbackViewModel> {
  private final FreeTrialFeedbackModule module;

  private final Provider<FreeTrialFeedbackActivity> feedbackActivityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public FreeTrialFeedbackModule_ProvideFeedbackViewModelFactory(FreeTrialFeedbackModule module,
      Provider<FreeTrialFeedbackActivity> feedbackActivityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.feedbackActivityProvider = feedbackActivityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public FreeTrialFeedbackViewModel get() {
    // Both providers are queried on every call and nothing is stored here. A second call runs the
    // module method again with whatever the providers return then.
    return provideFeedbackViewModel(module, feedbackActivityProvider.get(), factoryProvider.get());
  }

  public static FreeTrialFeedbackModule_ProvideFeedbackViewModelFactory create(
      FreeTrialFeedbackModule module,
      Provider<FreeTrialFeedbackActivity> feedbackActivityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    // This static entry point only wraps its arguments in a new factory. No provider or module
    // method is called yet.
    return new FreeTrialFeedbackModule_ProvideFeedbackViewModelFactory(module, feedbackActivityProvider, factoryProvider);
  }

  public static FreeTrialFeedbackViewModel provideFeedbackViewModel(FreeTrialFeedbackModule instance,
      FreeTrialFeedbackActivity feedbackActivity, AppViewModelFactory factory) {
    // If the module method returns null, this throws a NullPointerException with this message, so
    // callers never receive a null view model.
    return Preconditions.checkNotNull(instance.provideFeedbackViewModel(feedbackActivity, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
