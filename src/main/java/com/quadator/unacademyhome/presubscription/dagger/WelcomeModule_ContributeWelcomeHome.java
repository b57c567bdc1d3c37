/*
 * Registers the same kind of injector for WelcomeHomeActivity as the Ttu variant, but built from
 * WelcomeActivityModule. Both modules bind the WelcomeHomeActivity class key, so installing both
 * in one component causes a duplicate map key error.
 */
package com.quadator.unacademyhome.presubscription.dagger;

import com.quadator.unacademyhome.presubscription.ui.WelcomeHomeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = WelcomeModule_ContributeWelcomeHome.WelcomeHomeActivitySubcomponent.class
)
public abstract class WelcomeModule_ContributeWelcomeHome {
  private WelcomeModule_ContributeWelcomeHome() {
  }

  @Binds
  @IntoMap
  @ClassKey(WelcomeHomeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WelcomeHomeActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = WelcomeActivityModule.class
  )
  @ActivityScope
  public interface WelcomeHomeActivitySubcomponent extends AndroidInjector<WelcomeHomeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WelcomeHomeActivity> {
    }
  }
}
