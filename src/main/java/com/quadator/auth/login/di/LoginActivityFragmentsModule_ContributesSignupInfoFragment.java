/*
 * Connects SignupInfoFragment to dagger.android: it declares a subcomponent with
 * SignupInfoFragmentModule and binds that subcomponent's factory into the class-keyed map of
 * injector factories, which is searched when the fragment is injected.
 */
package com.quadator.auth.login.di;

import com.quadator.auth.login.ui.fragment.SignupInfoFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = LoginActivityFragmentsModule_ContributesSignupInfoFragment.SignupInfoFragmentSubcomponent.class
)
public abstract class LoginActivityFragmentsModule_ContributesSignupInfoFragment {
  /**
   * Private constructor; the class is never instantiated.
   */
  private LoginActivityFragmentsModule_ContributesSignupInfoFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(SignupInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SignupInfoFragmentSubcomponent.Factory builder);

  /**
   * Lets dagger.android inject the members of a SignupInfoFragment.
   */
  @Subcomponent(
      modules = SignupInfoFragmentModule.class
  )
  public interface SignupInfoFragmentSubcomponent extends AndroidInjector<SignupInfoFragment> {
    /**
     * Dagger generates the body; create returns the subcomponent for one fragment.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SignupInfoFragment> {
    }
  }
}
