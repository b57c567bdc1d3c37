/*
 * Binds the no-rating fragment's subcomponent factory into the class-keyed AndroidInjector factory
 * map. The subcomponent installs FragmentFeedbackNoRatingModule and sits under
 * LearnerFeedbackActivity's subcomponent, so it can use that activity's bindings as well.
 */
package com.quadator.feedback.common.di.learner;

import com.quadator.feedback.learner.ui.LearningFeedbackNoRatingFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = LearningFeedbackActivityFragmentsModule_ContributeLearningFeedbackNoRatingFragment.LearningFeedbackNoRatingFragmentSubcomponent.class
)
public abstract class LearningFeedbackActivityFragmentsModule_ContributeLearningFeedbackNoRatingFragment {
  /**
   * Private and empty, so nothing constructs this module.
   */
  private LearningFeedbackActivityFragmentsModule_ContributeLearningFeedbackNoRatingFragment() {
  }

  /**
   * Looked up only when a LearningFeedbackNoRatingFragment itself is injected; its subclasses
   * would find no entry under their own classes.
   */
  @Binds
  @IntoMap
  @ClassKey(LearningFeedbackNoRatingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LearningFeedbackNoRatingFragmentSubcomponent.Factory builder);

  /**
   * Its inject(fragment) fills the injected members of LearningFeedbackNoRatingFragment.
   */
  @Subcomponent(
      modules = FragmentFeedbackNoRatingModule.class
  )
  public interface LearningFeedbackNoRatingFragmentSubcomponent extends AndroidInjector<LearningFeedbackNoRatingFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LearningFeedbackNoRatingFragment> {
    }
  }
}
