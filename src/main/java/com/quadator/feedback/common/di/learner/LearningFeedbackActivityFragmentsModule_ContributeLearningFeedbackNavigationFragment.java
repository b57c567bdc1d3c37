/*
 * Binds the navigation fragment's subcomponent factory into the class-keyed AndroidInjector
 * factory map of LearnerFeedbackActivity's subcomponent, so the fragment's injection is resolved
 * there.
 */
package com.quadator.feedback.common.di.learner;

import com.quadator.feedback.learner.ui.LearningFeedbackNavigationFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = LearningFeedbackActivityFragmentsModule_ContributeLearningFeedbackNavigationFragment.LearningFeedbackNavigationFragmentSubcomponent.class
)
public abstract class LearningFeedbackActivityFragmentsModule_ContributeLearningFeedbackNavigationFragment {
  /**
   * Blocks instantiation; only the abstract binding matters.
   */
  private LearningFeedbackActivityFragmentsModule_ContributeLearningFeedbackNavigationFragment() {
  }

  /**
   * Factories bound in the activity's subcomponent add to, rather than replace, any factory map
   * entries inherited from parent components.
   */
  @Binds
  @IntoMap
  @ClassKey(LearningFeedbackNavigationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LearningFeedbackNavigationFragmentSubcomponent.Factory builder);

  /**
   * Its inject(fragment) fills the injected members of LearningFeedbackNavigationFragment.
   */
  @Subcomponent
  public interface LearningFeedbackNavigationFragmentSubcomponent extends AndroidInjector<LearningFeedbackNavigationFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LearningFeedbackNavigationFragment> {
    }
  }
}
