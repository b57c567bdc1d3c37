/*
 * Registers PasswordResetActivity with dagger.android: the map entry keyed by its class points at
 * the factory of a subcomponent whose only module is PasswordResetActivityModule.
 */
package com.quadator.auth.common.di;

import com.quadator.auth.global.ui.PasswordResetActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AuthBuilderModule_ContributePasswordResetActivity.PasswordResetActivitySubcomponent.class
)
public abstract class AuthBuilderModule_ContributePasswordResetActivity {
  private AuthBuilderModule_ContributePasswordResetActivity() {
  }

  /**
   * The class key and the factory's type must name the same class; a different key would send
   * instances of that other class to a factory typed for PasswordResetActivity.
   */
  @Binds
  @IntoMap
  @ClassKey(PasswordResetActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PasswordResetActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = PasswordResetActivityModule.class
  )
  public interface PasswordResetActivitySubcomponent extends AndroidInjector<PasswordResetActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PasswordResetActivity> {
    }
  }
}
