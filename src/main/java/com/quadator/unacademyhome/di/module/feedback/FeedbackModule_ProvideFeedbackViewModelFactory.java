/*
 * Supplies a FeedbackViewModel by calling provideFeedbackViewModel on the held FeedbackModule. The
 * FeedbackActivity and the AppViewModelFactory come from providers, which are read only when get
 * runs, not when the factory is built. The static helper checks the module's result for null.
 */
package com.quadator.unacademyhome.di.module.feedback;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.unacademyhome.feedback.FeedbackActivity;
import com.quadator.unacademyhome.feedback.FeedbackViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedbackModule_ProvideFeedbackViewModelFactory implements Factory<FeedbackViewModel> {
  private final FeedbackModule module;

  private final Provider<FeedbackActivity> feedbackActivityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public FeedbackModule_ProvideFeedbackViewModelFactory(FeedbackModule module,
      Provider<FeedbackActivity> feedbackActivityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.feedbackActivityProvider = feedbackActivityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public FeedbackViewModel get() {
    // Both providers are queried on every call and nothing is stored here. Any sharing of the view
    // model therefore depends on what the module method returns.
    return provideFeedbackViewModel(module, feedbackActivityProvider.get(), factoryProvider.get());
  }

  public static FeedbackModule_ProvideFeedbackViewModelFactory create(FeedbackModule module,
      Provider<FeedbackActivity> feedbackActivityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    return new FeedbackModule_ProvideFeedbackViewModelFactory(module, feedbackActivityProvider, factoryProvider);
  }

  public static FeedbackViewModel provideFeedbackViewModel(FeedbackModule instance,
      FeedbackActivity feedbackActivity, AppViewModelFactory factory) {
    // If the module method returns null, this throws a NullPointerException with this message
    // rather than handing null back.
    return Preconditions.checkNotNull(instance.provideFeedbackViewModel(feedbackActivity, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
