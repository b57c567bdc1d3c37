/*
 * Lets dagger.android inject VerifyOTPFragment. VerifyOTPFragment.class keys the map entry for the
 * factory below, whose subcomponent uses VerifyOTPFragmentModule along with the bindings of the
 * component this module is installed in.
 */
package com.quadator.auth.common.di;

import com.quadator.auth.global.ui.fragments.VerifyOTPFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AuthBuilderModule_ContributesVerifyOTPFragment.VerifyOTPFragmentSubcomponent.class
)
public abstract class AuthBuilderModule_ContributesVerifyOTPFragment {
  private AuthBuilderModule_ContributesVerifyOTPFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(VerifyOTPFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VerifyOTPFragmentSubcomponent.Factory builder);

  /**
   * Member injector for VerifyOTPFragment; it declares nothing of its own.
   */
  @Subcomponent(
      modules = VerifyOTPFragmentModule.class
  )
  public interface VerifyOTPFragmentSubcomponent extends AndroidInjector<VerifyOTPFragment> {
    /**
     * Dagger supplies the implementation; create binds the fragment so VerifyOTPFragmentModule can
     * depend on it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<VerifyOTPFragment> {
    }
  }
}
