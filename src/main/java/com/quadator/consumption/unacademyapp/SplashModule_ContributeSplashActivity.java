/*
 * Registers SplashActivity's injector with dagger.android. Its subcomponent factory goes into the
 * class-keyed injector map, and each injection gets SplashActivityModule's bindings on top of the
 * parent component's.
 */
package com.quadator.consumption.unacademyapp;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SplashModule_ContributeSplashActivity.SplashActivitySubcomponent.class
)
public abstract class SplashModule_ContributeSplashActivity {
  private SplashModule_ContributeSplashActivity() {
  }

  /**
   * The key is matched against the exact class of the activity being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(SplashActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SplashActivitySubcomponent.Factory builder);

  /**
   * Lets SplashActivity receive its members through AndroidInjector.inject(SplashActivity).
   */
  @Subcomponent(
      modules = SplashActivityModule.class
  )
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SplashActivity> {
    }
  }
}
