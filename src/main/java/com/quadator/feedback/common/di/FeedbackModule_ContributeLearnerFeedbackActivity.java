/*
 * Registers LearnerFeedbackActivity for dagger-android injection through a subcomponent whose
 * factory is placed in the class-keyed AndroidInjector factory map. Since
 * LearningFeedbackActivityFragmentsModule is installed there, the learner fragments' subcomponents
 * become its children and can use the activity's bindings.
 */
package com.quadator.feedback.common.di;

import com.quadator.feedback.common.di.learner.LearnerFeedbackActivityModule;
import com.quadator.feedback.common.di.learner.LearningFeedbackActivityFragmentsModule;
import com.quadator.feedback.learner.LearnerFeedbackActivity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FeedbackModule_ContributeLearnerFeedbackActivity.LearnerFeedbackActivitySubcomponent.class
)
public abstract class FeedbackModule_ContributeLearnerFeedbackActivity {
  /**
   * Blocks instantiation of this module, which only declares an abstract binding.
   */
  private FeedbackModule_ContributeLearnerFeedbackActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(LearnerFeedbackActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LearnerFeedbackActivitySubcomponent.Factory builder);

  /**
   * A sub component for {@link LearnerFeedbackActivity}.
   */
  @Subcomponent(
      modules = {
          LearnerFeedbackActivityModule.class,
          LearningFeedbackActivityFragmentsModule.class
      }
  )
  public interface LearnerFeedbackActivitySubcomponent extends AndroidInjector<LearnerFeedbackActivity> {
    // create is given the activity instance, which is bound inside the subcomponent for its
    // modules to use.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LearnerFeedbackActivity> {
    }
  }
}
