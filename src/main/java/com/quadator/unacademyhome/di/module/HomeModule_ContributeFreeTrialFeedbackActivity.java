/*
 * Lets FreeTrialFeedbackActivity be injected through the class-keyed map of injector factories.
 * Each injection creates a new activity-scoped subcomponent from the factory below and binds the
 * activity into it. The activity's fields are then filled from FreeTrialFeedbackModule and the
 * parent component's bindings.
 */
package com.quadator.unacademyhome.di.module;

import com.quadator.unacademyhome.di.module.feedback.FreeTrialFeedbackModule;
import com.quadator.unacademyhome.feedback.FreeTrialFeedbackActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = HomeModule_ContributeFreeTrialFeedbackActivity.FreeTrialFeedbackActivitySubcomponent.class
)
public abstract class HomeModule_ContributeFreeTrialFeedbackActivity {
  private HomeModule_ContributeFreeTrialFeedbackActivity() {
  }

  /**
   * The map key is the activity's exact class, so a subclass would need an entry of its own.
   */
  @Binds
  @IntoMap
  @ClassKey(FreeTrialFeedbackActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FreeTrialFeedbackActivitySubcomponent.Factory builder);

  /**
   * Member injector for FreeTrialFeedbackActivity. Its Factory creates an injector for a given
   * activity instance.
   */
  @ActivityScope
  @Subcomponent(
      modules = FreeTrialFeedbackModule.class
  )
  public interface FreeTrialFeedbackActivitySubcomponent extends AndroidInjector<FreeTrialFeedbackActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FreeTrialFeedbackActivity> {
    }
  }
}
