/*
 * Registers MobileLoginFragment with dagger.android. Looking up MobileLoginFragment.class in the
 * injector map yields the factory bound below. That factory creates a subcomponent holding
 * MobileLoginFragmentModule and the fragment instance, then injects the fragment's members.
 */
package com.quadator.auth.common.di;

import com.quadator.auth.global.ui.fragments.MobileLoginFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = GlobalLoginActivityFragmentsModule_ContributesMobileLoginFragment.MobileLoginFragmentSubcomponent.class
)
public abstract class GlobalLoginActivityFragmentsModule_ContributesMobileLoginFragment {
  /**
   * Abstract with a private constructor, so the module can be neither instantiated nor subclassed
   * elsewhere.
   */
  private GlobalLoginActivityFragmentsModule_ContributesMobileLoginFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(MobileLoginFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MobileLoginFragmentSubcomponent.Factory builder);

  /**
   * Member injector for MobileLoginFragment; it declares nothing of its own.
   */
  @Subcomponent(
      modules = MobileLoginFragmentModule.class
  )
  public interface MobileLoginFragmentSubcomponent extends AndroidInjector<MobileLoginFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MobileLoginFragment> {
    }
  }
}
