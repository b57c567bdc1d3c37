/*
 * Supplies an Android Context by passing the FragmentLearningFeedback from its provider to
 * FragmentLearningFeedbackModule.provideContext. Its Context output has the same type that
 * FragmentLearningFeedbackModule_ProvideLayoutManagerFactory takes through its Provider of
 * Context.
 */
package com.quadator.unacademyhome.di.module.feedback;

import android.content.Context;

import com.quadator.unacademyhome.feedback.fragment.FragmentLearningFeedback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentLearningFeedbackModule_ProvideContextFactory implements Factory<Context> {
  private final FragmentLearningFeedbackModule module;

  private final Provider<FragmentLearningFeedback> fragmentLearningFeedbackProvider;

  public FragmentLearningFeedbackModule_ProvideContextFactory(
      FragmentLearningFeedbackModule module,
      Provider<FragmentLearningFeedback> fragmentLearningFeedbackProvider) {
    this.module = module;
    this.fragmentLearningFeedbackProvider = fragmentLearningFeedbackProvider;
  }

  @Override
  public Context get() {
    // The fragment is fetched lazily on each call, so building the factory does not require the
    // fragment to exist yet.
    return provideContext(module, fragmentLearningFeedbackProvider.get());
  }

  public static FragmentLearningFeedbackModule_ProvideContextFactory create(
      FragmentLearningFeedbackModule module,
      Provider<FragmentLearningFeedback> fragmentLearningFeedbackProvider) {
    return new FragmentLearningFeedbackModule_ProvideContextFactory(module, fragmentLearningFeedbackProvider);
  }

  public static Context provideContext(FragmentLearningFeedbackModule instance,
      FragmentLearningFeedback fragment) {
    // If the module method returns null for the fragment, this throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.provideContext(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
