/*
 * Registers an ActivityScope subcomponent for GLOGoalWelcomeActivity, built with
 * GLOGoalWelcomeActivityModule, by binding its Factory into dagger.android's map keyed by the
 * activity class.
 */
package com.quadator.consumption.setup.glo.di;

import com.quadator.consumption.setup.glo.GLOGoalWelcomeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = GloModule_ContributeGLOGoalWelcomeActivity.GLOGoalWelcomeActivitySubcomponent.class
)
public abstract class GloModule_ContributeGLOGoalWelcomeActivity {
  private GloModule_ContributeGLOGoalWelcomeActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(GLOGoalWelcomeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GLOGoalWelcomeActivitySubcomponent.Factory builder);

  /**
   * Injector for GLOGoalWelcomeActivity; adds nothing beyond AndroidInjector.
   */
  @ActivityScope
  @Subcomponent(
      modules = GLOGoalWelcomeActivityModule.class
  )
  public interface GLOGoalWelcomeActivitySubcomponent extends AndroidInjector<GLOGoalWelcomeActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<GLOGoalWelcomeActivity> {
    }
  }
}
