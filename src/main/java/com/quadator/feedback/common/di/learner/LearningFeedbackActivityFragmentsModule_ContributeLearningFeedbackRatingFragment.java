/*
 * Wires member injection for LearningFeedbackRatingFragment into the class-keyed injector map.
 * When the map is consulted with that fragment's class, the bound factory yields a subcomponent
 * holding the fragment plus FragmentFeedbackRatingModule, and that subcomponent fills the
 * fragment's injected members.
 */
package com.quadator.feedback.common.di.learner;

import com.quadator.feedback.learner.ui.LearningFeedbackRatingFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = LearningFeedbackActivityFragmentsModule_ContributeLearningFeedbackRatingFragment.LearningFeedbackRatingFragmentSubcomponent.class
)
public abstract class LearningFeedbackActivityFragmentsModule_ContributeLearningFeedbackRatingFragment {
  /**
   * Private constructor: the module is only ever read through its annotations, never created.
   */
  private LearningFeedbackActivityFragmentsModule_ContributeLearningFeedbackRatingFragment() {
  }

  /**
   * Binding the factory means one subcomponent per injection; nothing built inside it outlives
   * that injection unless the parent supplies it.
   */
  @Binds
  @IntoMap
  @ClassKey(LearningFeedbackRatingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LearningFeedbackRatingFragmentSubcomponent.Factory builder);

  /**
   * Its inject(fragment) fills the injected members of LearningFeedbackRatingFragment.
   */
  @Subcomponent(
      modules = FragmentFeedbackRatingModule.class
  )
  public interface LearningFeedbackRatingFragmentSubcomponent extends AndroidInjector<LearningFeedbackRatingFragment> {
    /**
     * The fragment passed to create() becomes a binding inside the subcomponent for
     * FragmentFeedbackRatingModule to use.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LearningFeedbackRatingFragment> {
    }
  }
}
