/*
 * Produces a FeedbackRatingViewModel by resolving a LearningFeedbackRatingFragment and an
 * AppViewModelFactory from providers and giving them to FragmentFeedbackRatingModule. The
 * constructor only stores its three arguments, so neither provider is touched until get(). The
 * static provide method performs the same module call and null check when both arguments are
 * already at hand.
 */
package com.quadator.feedback.common.di.learner;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.feedback.learner.ui.LearningFeedbackRatingFragment;
import com.quadator.feedback.learner.viewmodel.FeedbackRatingViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentFeedbackRatingModule_ProvideFeedbackRatingViewModelFactory implements Factory<FeedbackRatingViewModel> {
  private final FragmentFeedbackRatingModule module;

  private final Provider<LearningFeedbackRatingFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public FragmentFeedbackRatingModule_ProvideFeedbackRatingViewModelFactory(
      FragmentFeedbackRatingModule module,
      Provider<LearningFeedbackRatingFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public FeedbackRatingViewModel get() {
    // The fragment provider is evaluated first and the factory provider second; since no result is
    // cached, each call asks the module for a view model again.
    return provideFeedbackRatingViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static FeedbackRatingViewModel provideFeedbackRatingViewModel(
      FragmentFeedbackRatingModule module, LearningFeedbackRatingFragment fragment,
      AppViewModelFactory factory) {
    // A null from the module produces a NullPointerException at this point and is never returned
    // to the caller.
    return Preconditions.checkNotNullFromProvides(module.provideFeedbackRatingViewModel(fragment, factory));
  }

  public static FragmentFeedbackRatingModule_ProvideFeedbackRatingViewModelFactory create(FragmentFeedbackRatingModule module, Provider<LearningFeedbackRatingFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new FragmentFeedbackRatingModule_ProvideFeedbackRatingViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
