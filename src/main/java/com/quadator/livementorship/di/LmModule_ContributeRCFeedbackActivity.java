/*
 * Registers RCFeedbackActivity for dagger-android injection. Its subcomponent factory goes into
 * the injector map keyed by the activity class, and each injection builds a subcomponent with
 * RCFeedbackActivityModule and RCFeedbackFragModule installed. Because RCFeedbackFragModule lives
 * in this subcomponent, the bottom sheet and home fragment injectors it declares are children of
 * the activity's graph.
 */
package com.quadator.livementorship.di;

import com.quadator.consumption.basestylemodule.di.ActivityScope;
import com.quadator.livementorship.feedback.RCFeedbackActivity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LmModule_ContributeRCFeedbackActivity.RCFeedbackActivitySubcomponent.class)
public abstract class LmModule_ContributeRCFeedbackActivity {
  private LmModule_ContributeRCFeedbackActivity() {}

  @Binds
  @IntoMap
  @ClassKey(RCFeedbackActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RCFeedbackActivitySubcomponent.Factory builder);

  /**
   * Members injector for RCFeedbackActivity: inject fills the activity's injected fields and
   * methods.
   */
  @ActivityScope
  @Subcomponent(modules = {RCFeedbackActivityModule.class, RCFeedbackFragModule.class})
  public interface RCFeedbackActivitySubcomponent extends AndroidInjector<RCFeedbackActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RCFeedbackActivity> {
    }
  }
}
