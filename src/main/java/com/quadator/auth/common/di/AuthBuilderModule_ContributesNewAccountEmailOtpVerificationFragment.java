/*
 * Makes NewAccountEmailOtpVerificationFragment injectable through dagger.android. The @Binds
 * entry, keyed by the fragment's class, stores the subcomponent factory. On injection that factory
 * builds a subcomponent around the fragment, drawing on
 * NewAccountEmailOtpVerificationFragmentModule and on whatever the enclosing component provides.
 */
package com.quadator.auth.common.di;

import com.quadator.auth.global.ui.fragments.NewAccountEmailOtpVerificationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AuthBuilderModule_ContributesNewAccountEmailOtpVerificationFragment.NewAccountEmailOtpVerificationFragmentSubcomponent.class
)
public abstract class AuthBuilderModule_ContributesNewAccountEmailOtpVerificationFragment {
  /**
   * Private constructor: the module is abstract and holds only declarations, so no instance is
   * needed.
   */
  private AuthBuilderModule_ContributesNewAccountEmailOtpVerificationFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(NewAccountEmailOtpVerificationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NewAccountEmailOtpVerificationFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = NewAccountEmailOtpVerificationFragmentModule.class
  )
  public interface NewAccountEmailOtpVerificationFragmentSubcomponent extends AndroidInjector<NewAccountEmailOtpVerificationFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NewAccountEmailOtpVerificationFragment> {
    }
  }
}
