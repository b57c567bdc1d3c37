/*
 * Obtains a FeedbackViewModel by resolving a LearnerFeedbackActivity and an AppViewModelFactory
 * and passing both to LearnerFeedbackActivityModule. The providers are kept unresolved until get()
 * runs. The static provide method applies the same module call and null check to an activity and
 * factory the caller already holds.
 */
package com.quadator.feedback.common.di.learner;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.feedback.learner.LearnerFeedbackActivity;
import com.quadator.feedback.learner.viewmodel.FeedbackViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LearnerFeedbackActivityModule_ProvideFeedbackViewModelFactory implements Factory<FeedbackViewModel> {
  private final LearnerFeedbackActivityModule module;

  private final Provider<LearnerFeedbackActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public LearnerFeedbackActivityModule_ProvideFeedbackViewModelFactory(
      LearnerFeedbackActivityModule module, Provider<LearnerFeedbackActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public FeedbackViewModel get() {
    // The activity provider is read before the factory provider, and nothing is cached, so each
    // call invokes the module again.
    return provideFeedbackViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static FeedbackViewModel provideFeedbackViewModel(LearnerFeedbackActivityModule module,
      LearnerFeedbackActivity activity, AppViewModelFactory factory) {
    // A null view model from the module raises a NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(module.provideFeedbackViewModel(activity, factory));
  }

  public static LearnerFeedbackActivityModule_ProvideFeedbackViewModelFactory create(LearnerFeedbackActivityModule module, Provider<LearnerFeedbackActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new LearnerFeedbackActivityModule_ProvideFeedbackViewModelFactory(module, activityProvider, factoryProvider);
  }
}
