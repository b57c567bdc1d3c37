/*
 * Registers how FragmentLearningFeedback gets its dependencies under dagger.android. A
 * fragment-scoped subcomponent is declared, and its factory is bound into a map keyed by the
 * fragment's class, where the injector for that fragment is looked up.
 */
package com.quadator.unacademyhome.di.module.feedback;

import com.quadator.unacademyhome.di.module.FragmentScope;
import com.quadator.unacademyhome.feedback.fragment.FragmentLearningFeedback;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FeedbackFragModule_ContributeLearningFeedbackFragment.FragmentLearningFeedbackSubcomponent.class)
public abstract class FeedbackFragModule_ContributeLearningFeedbackFragment {
  /**
   * Private constructor so the module is only read by Dagger and never instantiated.
   */
  private FeedbackFragModule_ContributeLearningFeedbackFragment() {}

  /**
   * The ClassKey must name the fragment's exact class for the lookup to succeed, and a second
   * binding under the same key would clash in the map.
   */
  @Binds
  @IntoMap
  @ClassKey(FragmentLearningFeedback.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FragmentLearningFeedbackSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = FragmentLearningFeedbackModule.class)
  public interface FragmentLearningFeedbackSubcomponent extends AndroidInjector<FragmentLearningFeedback> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FragmentLearningFeedback> {}
  }
}
