/*
 * Makes LoginActivity injectable through dagger.android. The binding files this subcomponent's
 * factory under LoginActivity's class, and the subcomponent adds LoginActivityModule to what the
 * parent component already provides.
 */
package com.quadator.consumption.unacademyapp;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = LoginModule_ContributeLoginActivity.LoginActivitySubcomponent.class
)
public abstract class LoginModule_ContributeLoginActivity {
  private LoginModule_ContributeLoginActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(LoginActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginActivitySubcomponent.Factory builder);

  /**
   * Injects a LoginActivity's dependencies through Dagger's AndroidInjector.
   */
  @Subcomponent(
      modules = LoginActivityModule.class
  )
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    /**
     * Dagger implements this factory; its create(activity) gives one subcomponent per activity
     * instance.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LoginActivity> {
    }
  }
}
