/*
 * Backs the WelcomeHomeActivity contribution. Binding the nested subcomponent's factory into the
 * class-keyed map lets dagger.android inject a WelcomeHomeActivity through a subcomponent that
 * carries WelcomeActivityModule.
 */
package com.quadator.presubscription.dagger;

import com.quadator.presubscription.ui.WelcomeHomeActivity;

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

  /**
   * The map's value type is a wildcard Factory, so this entry widens the subcomponent's typed
   * factory; the ClassKey decides which activity it serves.
   */
  @Binds
  @IntoMap
  @ClassKey(WelcomeHomeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WelcomeHomeActivitySubcomponent.Factory builder);

  /**
   * Injects the members of a WelcomeHomeActivity instance through AndroidInjector.
   */
  @Subcomponent(
      modules = WelcomeActivityModule.class
  )
  public interface WelcomeHomeActivitySubcomponent extends AndroidInjector<WelcomeHomeActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<WelcomeHomeActivity> {
    }
  }
}
