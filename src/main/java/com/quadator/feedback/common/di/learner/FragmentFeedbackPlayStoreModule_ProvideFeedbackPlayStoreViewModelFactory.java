/*
 * Creates a FeedbackPlayStoreViewModel lazily: get() pulls a LearningFeedbackPlayStoreFragment and
 * an AppViewModelFactory from the stored providers and passes them to
 * FragmentFeedbackPlayStoreModule. Construction only records the module and providers and resolves
 * neither. The static provide method runs the same module call and null check for callers that
 * supply the two arguments directly.
 */
package com.quadator.feedback.common.di.learner;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.feedback.learner.ui.LearningFeedbackPlayStoreFragment;
import com.quadator.feedback.learner.viewmodel.FeedbackPlayStoreViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentFeedbackPlayStoreModule_ProvideFeedbackPlayStoreViewModelFactory implements Factory<FeedbackPlayStoreViewModel> {
  private final FragmentFeedbackPlayStoreModule module;

  private final Provider<LearningFeedbackPlayStoreFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public FragmentFeedbackPlayStoreModule_ProvideFeedbackPlayStoreViewModelFactory(
      FragmentFeedbackPlayStoreModule module,
      Provider<LearningFeedbackPlayStoreFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public FeedbackPlayStoreViewModel get() {
    // Each call resolves both providers afresh, fragment first, and keeps no copy of the view
    // model it returns.
    return provideFeedbackPlayStoreViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static FeedbackPlayStoreViewModel provideFeedbackPlayStoreViewModel(
      FragmentFeedbackPlayStoreModule module,
      LearningFeedbackPlayStoreFragment fragment, AppViewModelFactory factory) {
    // A null returned by the module raises a NullPointerException here, so callers never receive a
    // null view model.
    return Preconditions.checkNotNullFromProvides(module.provideFeedbackPlayStoreViewModel(fragment, factory));
  }

  public static FragmentFeedbackPlayStoreModule_ProvideFeedbackPlayStoreViewModelFactory create(FragmentFeedbackPlayStoreModule module, Provider<LearningFeedbackPlayStoreFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new FragmentFeedbackPlayStoreModule_ProvideFeedbackPlayStoreViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
