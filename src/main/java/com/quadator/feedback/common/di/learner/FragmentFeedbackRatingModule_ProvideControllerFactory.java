/*
 * Assembles a LearnerFeedbackRatingController by handing FragmentFeedbackRatingModule a
 * LearningFeedbackRatingFragment, which serves as the listener, together with a Context. Both
 * providers are resolved only inside get(). The static method lets callers that already hold the
 * listener and Context bypass the providers.
 */
package com.quadator.feedback.common.di.learner;

import android.content.Context;

import com.quadator.feedback.learner.epoxy.LearnerFeedbackRatingController;
import com.quadator.feedback.learner.ui.LearningFeedbackRatingFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentFeedbackRatingModule_ProvideControllerFactory implements Factory<LearnerFeedbackRatingController> {
  private final FragmentFeedbackRatingModule module;

  /**
   * Yields the rating fragment that is passed to the module in the listener position.
   */
  private final Provider<LearningFeedbackRatingFragment> listenerProvider;

  private final Provider<Context> contextProvider;

  public FragmentFeedbackRatingModule_ProvideControllerFactory(FragmentFeedbackRatingModule module,
      Provider<LearningFeedbackRatingFragment> listenerProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.listenerProvider = listenerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LearnerFeedbackRatingController get() {
    // The listener is resolved before the Context, and a new module call happens on every
    // invocation because no controller is cached here.
    return provideController(module, listenerProvider.get(), contextProvider.get());
  }

  public static LearnerFeedbackRatingController provideController(
      FragmentFeedbackRatingModule module, LearningFeedbackRatingFragment listener,
      Context context) {
    // If the module returns null, a NullPointerException is raised here and no controller is
    // returned.
    return Preconditions.checkNotNullFromProvides(module.provideController(listener, context));
  }

  public static FragmentFeedbackRatingModule_ProvideControllerFactory create(FragmentFeedbackRatingModule module, Provider<LearningFeedbackRatingFragment> listenerProvider, Provider<Context> contextProvider) {
    return new FragmentFeedbackRatingModule_ProvideControllerFactory(module, listenerProvider, contextProvider);
  }
}
