/*
 * Lets dagger.android inject LoginActivity. On injection the dispatcher looks up
 * LoginActivity.class in the injector map and finds the factory bound below. That factory builds a
 * LoginActivitySubcomponent around the instance and fills its members, using LoginActivityModule
 * and LoginActivityFragmentsModule from the login package.
 */
package com.quadator.auth.common.di;

import com.quadator.auth.login.di.LoginActivityFragmentsModule;
import com.quadator.auth.login.di.LoginActivityModule;
import com.quadator.auth.login.ui.LoginActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AuthBuilderModule_ContributeLoginActivity.LoginActivitySubcomponent.class
)
public abstract class AuthBuilderModule_ContributeLoginActivity {
  /**
   * Private so nobody instantiates it; Dagger reads only the declarations of this abstract module.
   */
  private AuthBuilderModule_ContributeLoginActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(LoginActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginActivitySubcomponent.Factory builder);

  /**
   * Member injector for LoginActivity; it declares nothing of its own.
   */
  @Subcomponent(
      modules = {LoginActivityModule.class, LoginActivityFragmentsModule.class}
  )
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LoginActivity> {
    }
  }
}
