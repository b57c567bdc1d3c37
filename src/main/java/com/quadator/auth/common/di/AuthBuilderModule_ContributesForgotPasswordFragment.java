/*
 * Registers ForgotPasswordFragment in the injector map keyed by fragment class. When the fragment
 * is injected, the lookup finds this factory, which builds a subcomponent from
 * ForgotPasswordFragmentModule plus the bindings of the component that installs this module.
 */
package com.quadator.auth.common.di;

import com.quadator.auth.global.ui.fragments.ForgotPasswordFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AuthBuilderModule_ContributesForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.class
)
public abstract class AuthBuilderModule_ContributesForgotPasswordFragment {
  private AuthBuilderModule_ContributesForgotPasswordFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(ForgotPasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ForgotPasswordFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = ForgotPasswordFragmentModule.class
  )
  public interface ForgotPasswordFragmentSubcomponent extends AndroidInjector<ForgotPasswordFragment> {
    /**
     * Dagger implements this factory; create takes the fragment instance and binds it into the
     * subcomponent.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ForgotPasswordFragment> {
    }
  }
}
