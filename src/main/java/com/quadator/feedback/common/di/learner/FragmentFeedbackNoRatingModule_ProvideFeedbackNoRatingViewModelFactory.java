/*
 * Builds a FeedbackNoRatingViewModel on demand by resolving a LearningFeedbackNoRatingFragment and
 * an AppViewModelFactory from their providers and passing both to FragmentFeedbackNoRatingModule.
 * The providers are stored at construction and are read only when get() runs, so nothing is looked
 * up early. The static provide method lets a caller that already holds the fragment and factory
 * skip the providers entirely.
 */
package com.quadator.feedback.common.di.learner;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.feedback.learner.ui.LearningFeedbackNoRatingFragment;
import com.quadator.feedback.learner.viewmodel.FeedbackNoRatingViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentFeedbackNoRatingModule_ProvideFeedbackNoRatingViewModelFactory implements Factory<FeedbackNoRatingViewModel> {
  private final FragmentFeedbackNoRatingModule module;

  private final Provider<LearningFeedbackNoRatingFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public FragmentFeedbackNoRatingModule_ProvideFeedbackNoRatingViewModelFactory(
      FragmentFeedbackNoRatingModule module,
      Provider<LearningFeedbackNoRatingFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public FeedbackNoRatingViewModel get() {
    // The fragment provider is read before the factory provider, and no result is kept, so every
    // call reaches the module again.
    return provideFeedbackNoRatingViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static FeedbackNoRatingViewModel provideFeedbackNoRatingViewModel(
      FragmentFeedbackNoRatingModule module, LearningFeedbackNoRatingFragment fragment,
      AppViewModelFactory factory) {
    // A null returned by the module becomes a NullPointerException here instead of being passed
    // back to the caller.
    return Preconditions.checkNotNullFromProvides(module.provideFeedbackNoRatingViewModel(fragment, factory));
  }

  public static FragmentFeedbackNoRatingModule_ProvideFeedbackNoRatingViewModelFactory create(FragmentFeedbackNoRatingModule module, Provider<LearningFeedbackNoRatingFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new FragmentFeedbackNoRatingModule_ProvideFeedbackNoRatingViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
