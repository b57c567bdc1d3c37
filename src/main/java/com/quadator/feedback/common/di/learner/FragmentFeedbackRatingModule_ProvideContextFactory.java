/*
 * Supplies the Context that FragmentFeedbackRatingModule produces from a
 * LearningFeedbackRatingFragment. The fragment provider is stored and read only when get() is
 * called.
 */
package com.quadator.feedback.common.di.learner;

import android.content.Context;

import com.quadator.feedback.learner.ui.LearningFeedbackRatingFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentFeedbackRatingModule_ProvideContextFactory implements Factory<Context> {
  private final FragmentFeedbackRatingModule module;

  private final Provider<LearningFeedbackRatingFragment> fragmentLearningFeedbackRatingProvider;

  public FragmentFeedbackRatingModule_ProvideContextFactory(FragmentFeedbackRatingModule module,
      Provider<LearningFeedbackRatingFragment> fragmentLearningFeedbackRatingProvider) {
    this.module = module;
    this.fragmentLearningFeedbackRatingProvider = fragmentLearningFeedbackRatingProvider;
  }

  @Override
  public Context get() {
    // The fragment is fetched on every call, and this class stores no result, so each call asks
    // the module for a Context again.
    return provideContext(module, fragmentLearningFeedbackRatingProvider.get());
  }

  public static Context provideContext(FragmentFeedbackRatingModule module,
      LearningFeedbackRatingFragment fragment) {
    // A null Context from the module triggers a NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(module.provideContext(fragment));
  }

  public static FragmentFeedbackRatingModule_ProvideContextFactory create(FragmentFeedbackRatingModule module, Provider<LearningFeedbackRatingFragment> fragmentLearningFeedbackRatingProvider) {
    return new FragmentFeedbackRatingModule_ProvideContextFactory(module, fragmentLearningFeedbackRatingProvider);
  }
}
