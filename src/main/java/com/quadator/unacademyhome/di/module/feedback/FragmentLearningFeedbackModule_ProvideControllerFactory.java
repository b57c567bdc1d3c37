/*
 * Supplies a LearningFeedbackEpoxyController by calling provideController on the held
 * FragmentLearningFeedbackModule. The static helper turns a null result from that module method
 * into a NullPointerException.
 */
package com.quadator.unacademyhome.di.module.feedback;

import com.quadator.unacademyhome.feedback.LearningFeedbackEpoxyController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentLearningFeedbackModule_ProvideControllerFactory implements Factory<LearningFeedbackEpoxyController> {
  private final FragmentLearningFeedbackModule module;

  public FragmentLearningFeedbackModule_ProvideControllerFactory(
      FragmentLearningFeedbackModule module) {
    this.module = module;
  }

  @Override
  public LearningFeedbackEpoxyController get() {
    // This class keeps no instance, so each get call runs the module method again.
    return provideController(module);
  }

  public static FragmentLearningFeedbackModule_ProvideControllerFactory create(
      FragmentLearningFeedbackModule module) {
    return new FragmentLearningFeedbackModule_ProvideControllerFactory(module);
  }

  public static LearningFeedbackEpoxyController provideController(
      FragmentLearningFeedbackModule instance) {
    return Preconditions.checkNotNull(instance.provideController(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
