/*
 * Puts the LoginFragment injector into dagger.android's class-keyed map. The entry's factory
 * builds a subcomponent with LoginFragmentModule around each fragment it injects, inheriting the
 * bindings of the installing component.
 */
package com.quadator.auth.common.di;

import com.quadator.auth.global.ui.fragments.LoginFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = GlobalLoginActivityFragmentsModule_ContributesLoginFragment.LoginFragmentSubcomponent.class
)
public abstract class GlobalLoginActivityFragmentsModule_ContributesLoginFragment {
  private GlobalLoginActivityFragmentsModule_ContributesLoginFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(LoginFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginFragmentSubcomponent.Factory builder);

  /**
   * Member injector for LoginFragment; it declares nothing of its own.
   */
  @Subcomponent(
      modules = LoginFragmentModule.class
  )
  public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
    /**
     * create takes the LoginFragment and makes it available as a binding inside the subcomponent.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LoginFragment> {
    }
  }
}
