/*
 * Provides a FeedbackThanksViewModel by taking a LearningFeedbackThanksFragment and an
 * AppViewModelFactory from their providers and forwarding them to FragmentFeedbackThanksModule.
 * Nothing is resolved during construction; the lookups happen inside get(). The static provide
 * method exposes the same module call and null check without going through the providers.
 */
package com.quadator.feedback.common.di.learner;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.feedback.learner.ui.LearningFeedbackThanksFragment;
import com.quadator.feedback.learner.viewmodel.FeedbackThanksViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentFeedbackThanksModule_ProvideFeedbackThanksViewModelFactory implements Factory<FeedbackThanksViewModel> {
  private final FragmentFeedbackThanksModule module;

  private final Provider<LearningFeedbackThanksFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public FragmentFeedbackThanksModule_ProvideFeedbackThanksViewModelFactory(
      FragmentFeedbackThanksModule module,
      Provider<LearningFeedbackThanksFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public FeedbackThanksViewModel get() {
    // Each call resolves the fragment and then the factory, and keeps no view model, so repeated
    // calls each reach the module.
    return provideFeedbackThanksViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static FeedbackThanksViewModel provideFeedbackThanksViewModel(
      FragmentFeedbackThanksModule module, LearningFeedbackThanksFragment fragment,
      AppViewModelFactory factory) {
    // A null returned by the module becomes a NullPointerException here, keeping null out of the
    // returned value.
    return Preconditions.checkNotNullFromProvides(module.provideFeedbackThanksViewModel(fragment, factory));
  }

  public static FragmentFeedbackThanksModule_ProvideFeedbackThanksViewModelFactory create(FragmentFeedbackThanksModule module, Provider<LearningFeedbackThanksFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new FragmentFeedbackThanksModule_ProvideFeedbackThanksViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
