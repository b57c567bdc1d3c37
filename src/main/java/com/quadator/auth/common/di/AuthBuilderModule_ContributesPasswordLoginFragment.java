/*
 * Registers PasswordLoginFragment for dagger.android: its class keys the map entry for a
 * subcomponent factory, and the subcomponent holds PasswordLoginFragmentModule.
 */
package com.quadator.auth.common.di;

import com.quadator.auth.global.ui.fragments.PasswordLoginFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AuthBuilderModule_ContributesPasswordLoginFragment.PasswordLoginFragmentSubcomponent.class
)
public abstract class AuthBuilderModule_ContributesPasswordLoginFragment {
  private AuthBuilderModule_ContributesPasswordLoginFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(PasswordLoginFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PasswordLoginFragmentSubcomponent.Factory builder);

  /**
   * Injecting a PasswordLoginFragment builds this subcomponent anew for that instance, with the
   * fragment bound and the module's bindings added.
   */
  @Subcomponent(
      modules = PasswordLoginFragmentModule.class
  )
  public interface PasswordLoginFragmentSubcomponent extends AndroidInjector<PasswordLoginFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PasswordLoginFragment> {
    }
  }
}
