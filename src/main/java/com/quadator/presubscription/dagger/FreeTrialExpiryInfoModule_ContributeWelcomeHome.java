/*
 * Registers FreeTrialExpiryInfoActivity with dagger.android. The subcomponent declared here
 * installs FreeTrialExpiryInfoActivityModule, and its factory is mapped under the activity's
 * class, so every injection of that activity builds a new subcomponent for it.
 */
package com.quadator.presubscription.dagger;

import com.quadator.presubscription.ui.FreeTrialExpiryInfoActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FreeTrialExpiryInfoModule_ContributeWelcomeHome.FreeTrialExpiryInfoActivitySubcomponent.class
)
public abstract class FreeTrialExpiryInfoModule_ContributeWelcomeHome {
  /**
   * Private, because the module only carries bindings.
   */
  private FreeTrialExpiryInfoModule_ContributeWelcomeHome() {
  }

  /**
   * The map entry pairs FreeTrialExpiryInfoActivity.class with the subcomponent's Factory.
   */
  @Binds
  @IntoMap
  @ClassKey(FreeTrialExpiryInfoActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FreeTrialExpiryInfoActivitySubcomponent.Factory builder);

  /**
   * Performs member injection into FreeTrialExpiryInfoActivity through AndroidInjector.
   */
  @Subcomponent(
      modules = FreeTrialExpiryInfoActivityModule.class
  )
  public interface FreeTrialExpiryInfoActivitySubcomponent extends AndroidInjector<FreeTrialExpiryInfoActivity> {
    /**
     * Its create, implemented by Dagger, takes the activity.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FreeTrialExpiryInfoActivity> {
    }
  }
}
