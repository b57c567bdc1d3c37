/*
 * Registers how a LearningFeedbackPlayStoreFragment receives its injected members. The map entry
 * below files the subcomponent's factory under the fragment's class. A dispatching injector that
 * reads this map finds the factory by the fragment's runtime class, creates a subcomponent around
 * that fragment, and injects through it with FragmentFeedbackPlayStoreModule's bindings added to
 * the parent graph.
 */
package com.quadator.feedback.common.di.learner;

import com.quadator.feedback.learner.ui.LearningFeedbackPlayStoreFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = LearningFeedbackActivityFragmentsModule_ContributeLearningFeedbackPlayStoreFragment.LearningFeedbackPlayStoreFragmentSubcomponent.class
)
public abstract class LearningFeedbackActivityFragmentsModule_ContributeLearningFeedbackPlayStoreFragment {
  /**
   * Private because the class is used only for its annotations and is never instantiated.
   */
  private LearningFeedbackActivityFragmentsModule_ContributeLearningFeedbackPlayStoreFragment() {
  }

  /**
   * The factory, not a subcomponent, goes into the map, so every injection builds a fresh
   * subcomponent and fresh unscoped bindings.
   */
  @Binds
  @IntoMap
  @ClassKey(LearningFeedbackPlayStoreFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LearningFeedbackPlayStoreFragmentSubcomponent.Factory builder);

  /**
   * Its inject(fragment) fills the injected members of LearningFeedbackPlayStoreFragment.
   */
  @Subcomponent(
      modules = FragmentFeedbackPlayStoreModule.class
  )
  public interface LearningFeedbackPlayStoreFragmentSubcomponent extends AndroidInjector<LearningFeedbackPlayStoreFragment> {
    /**
     * create(fragment) binds the passed fragment into the new subcomponent, so providers in
     * FragmentFeedbackPlayStoreModule can take it as a parameter.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LearningFeedbackPlayStoreFragment> {
    }
  }
}
