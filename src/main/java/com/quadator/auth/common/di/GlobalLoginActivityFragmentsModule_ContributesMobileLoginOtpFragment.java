/*
 * Hooks MobileLoginOtpFragment into dagger.android. The fragment's class keys a map entry holding
 * the factory of a subcomponent built from MobileLoginOtpFragmentModule, which sees the bindings
 * of whichever component installs this module.
 */
package com.quadator.auth.common.di;

import com.quadator.auth.global.ui.fragments.MobileLoginOtpFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = GlobalLoginActivityFragmentsModule_ContributesMobileLoginOtpFragment.MobileLoginOtpFragmentSubcomponent.class
)
public abstract class GlobalLoginActivityFragmentsModule_ContributesMobileLoginOtpFragment {
  private GlobalLoginActivityFragmentsModule_ContributesMobileLoginOtpFragment() {
  }

  /**
   * A key and a factory type that named different classes would hand the wrong instances to this
   * factory, so both stay on MobileLoginOtpFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(MobileLoginOtpFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MobileLoginOtpFragmentSubcomponent.Factory builder);

  /**
   * Member injector for MobileLoginOtpFragment; it declares nothing of its own.
   */
  @Subcomponent(
      modules = MobileLoginOtpFragmentModule.class
  )
  public interface MobileLoginOtpFragmentSubcomponent extends AndroidInjector<MobileLoginOtpFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MobileLoginOtpFragment> {
    }
  }
}
