/*
 * Hooks MobileInputFragment into dagger.android. The declared subcomponent installs
 * MobileInputFragmentModule, and its factory is bound under the fragment's class in the multibound
 * map of injector factories consulted when the fragment requests injection.
 */
package com.quadator.auth.login.di;

import com.quadator.auth.login.ui.fragment.MobileInputFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = LoginActivityFragmentsModule_ContributesMobileInputFragment.MobileInputFragmentSubcomponent.class
)
public abstract class LoginActivityFragmentsModule_ContributesMobileInputFragment {
  /**
   * Private so the module class cannot be instantiated; only its annotations matter.
   */
  private LoginActivityFragmentsModule_ContributesMobileInputFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(MobileInputFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MobileInputFragmentSubcomponent.Factory builder);

  /**
   * Lets dagger.android inject the members of a MobileInputFragment.
   */
  @Subcomponent(
      modules = MobileInputFragmentModule.class
  )
  public interface MobileInputFragmentSubcomponent extends AndroidInjector<MobileInputFragment> {
    /**
     * Implemented by Dagger to build a subcomponent per fragment instance.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MobileInputFragment> {
    }
  }
}
