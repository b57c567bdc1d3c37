/*
 * Sets up the dagger.android injector for OtpVerifyFragment. A subcomponent installing
 * OtpVerifyFragmentModule is declared, and its factory goes into the injector factory map under
 * the fragment's class for lookup at injection time.
 */
package com.quadator.auth.login.di;

import com.quadator.auth.login.ui.fragment.OtpVerifyFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = LoginActivityFragmentsModule_ContributesVerifyOtpFragment.OtpVerifyFragmentSubcomponent.class
)
public abstract class LoginActivityFragmentsModule_ContributesVerifyOtpFragment {
  /**
   * Not instantiable; Dagger reads only the annotations.
   */
  private LoginActivityFragmentsModule_ContributesVerifyOtpFragment() {
  }

  /**
   * Contributes this fragment's factory to the class-keyed injector map.
   */
  @Binds
  @IntoMap
  @ClassKey(OtpVerifyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OtpVerifyFragmentSubcomponent.Factory builder);

  /**
   * Lets dagger.android inject the members of an OtpVerifyFragment.
   */
  @Subcomponent(
      modules = OtpVerifyFragmentModule.class
  )
  public interface OtpVerifyFragmentSubcomponent extends AndroidInjector<OtpVerifyFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<OtpVerifyFragment> {
    }
  }
}
