/*
 * Adds LearningFeedbackThanksFragment to the map of injector factories keyed by class. Lookup by
 * the fragment's class returns this factory, which creates a subcomponent holding that fragment
 * and FragmentFeedbackThanksModule's bindings, layered on the graph that includes this module.
 */
package com.quadator.feedback.common.di.learner;

import com.quadator.feedback.learner.ui.LearningFeedbackThanksFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = LearningFeedbackActivityFragmentsModule_ContributeLearningFeedbackThanksFragment.LearningFeedbackThanksFragmentSubcomponent.class
)
public abstract class LearningFeedbackActivityFragmentsModule_ContributeLearningFeedbackThanksFragment {
  /**
   * Never instantiated; the module exists only for its annotations.
   */
  private LearningFeedbackActivityFragmentsModule_ContributeLearningFeedbackThanksFragment() {
  }

  /**
   * The class key must be the fragment's exact runtime class, since lookup goes by class and a
   * subclass would not find this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(LearningFeedbackThanksFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LearningFeedbackThanksFragmentSubcomponent.Factory builder);

  /**
   * Its inject(fragment) fills the injected members of LearningFeedbackThanksFragment.
   */
  @Subcomponent(
      modules = FragmentFeedbackThanksModule.class
  )
  public interface LearningFeedbackThanksFragmentSubcomponent extends AndroidInjector<LearningFeedbackThanksFragment> {
    /**
     * create() takes the fragment instance and makes it injectable within the new subcomponent.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LearningFeedbackThanksFragment> {
    }
  }
}
