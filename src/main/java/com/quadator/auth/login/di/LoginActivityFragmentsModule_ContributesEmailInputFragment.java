/*
 * Registers the EmailInputFragment injector with dagger.android. The module declares a
 * subcomponent built from EmailInputFragmentModule and binds its factory into the map of injector
 * factories keyed by class, where dagger.android looks it up when that fragment is injected.
 */
package com.quadator.auth.login.di;

import com.quadator.auth.login.ui.fragment.EmailInputFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = LoginActivityFragmentsModule_ContributesEmailInputFragment.EmailInputFragmentSubcomponent.class
)
public abstract class LoginActivityFragmentsModule_ContributesEmailInputFragment {
  /**
   * The private constructor blocks instantiation; Dagger uses only the annotations.
   */
  private LoginActivityFragmentsModule_ContributesEmailInputFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(EmailInputFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EmailInputFragmentSubcomponent.Factory builder);

  /**
   * Lets dagger.android inject the members of an EmailInputFragment.
   */
  @Subcomponent(
      modules = EmailInputFragmentModule.class
  )
  public interface EmailInputFragmentSubcomponent extends AndroidInjector<EmailInputFragment> {
    /**
     * Dagger implements this factory; create builds the subcomponent for one fragment instance.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EmailInputFragment> {
    }
  }
}
