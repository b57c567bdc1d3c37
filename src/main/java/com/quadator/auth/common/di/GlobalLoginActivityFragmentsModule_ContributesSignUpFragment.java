/*
 * Registers SignupFragment for dagger.android injection: the map entry keyed by
 * SignupFragment.class holds the factory of a subcomponent built on SignUpFragmentModule.
 */
package com.quadator.auth.common.di;

import com.quadator.auth.global.ui.fragments.SignupFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = GlobalLoginActivityFragmentsModule_ContributesSignUpFragment.SignupFragmentSubcomponent.class
)
public abstract class GlobalLoginActivityFragmentsModule_ContributesSignUpFragment {
  private GlobalLoginActivityFragmentsModule_ContributesSignUpFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(SignupFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SignupFragmentSubcomponent.Factory builder);

  /**
   * Member injector for SignupFragment; it declares nothing of its own.
   */
  @Subcomponent(
      modules = SignUpFragmentModule.class
  )
  public interface SignupFragmentSubcomponent extends AndroidInjector<SignupFragment> {
    /**
     * Dagger implements it; each injection of a SignupFragment calls create with that instance and
     * gets a fresh subcomponent.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SignupFragment> {
    }
  }
}
