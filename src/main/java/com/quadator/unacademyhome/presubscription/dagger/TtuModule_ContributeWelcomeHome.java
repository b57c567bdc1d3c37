/*
 * Registers how WelcomeHomeActivity is injected: a subcomponent built from TtuActivityModule and
 * scoped with ActivityScope, whose factory is put into the injector map under the activity's class
 * key.
 */
package com.quadator.unacademyhome.presubscription.dagger;

import com.quadator.unacademyhome.presubscription.ui.WelcomeHomeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = TtuModule_ContributeWelcomeHome.WelcomeHomeActivitySubcomponent.class
)
public abstract class TtuModule_ContributeWelcomeHome {
  /**
   * The private constructor means the module is never instantiated; its members are only read as
   * bindings.
   */
  private TtuModule_ContributeWelcomeHome() {
  }

  @Binds
  @IntoMap
  @ClassKey(WelcomeHomeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WelcomeHomeActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = TtuActivityModule.class
  )
  @ActivityScope
  public interface WelcomeHomeActivitySubcomponent extends AndroidInjector<WelcomeHomeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WelcomeHomeActivity> {
    }
  }
}
