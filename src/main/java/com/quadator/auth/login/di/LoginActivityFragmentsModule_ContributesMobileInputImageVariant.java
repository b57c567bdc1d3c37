/*
 * Provides the dagger.android injector for MobileInputImageVariantFragment. A subcomponent is
 * declared and its factory bound into the class-keyed injector factory map, so injecting that
 * fragment finds this entry.
 */
package com.quadator.auth.login.di;

import com.quadator.auth.login.ui.fragment.MobileInputImageVariantFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = LoginActivityFragmentsModule_ContributesMobileInputImageVariant.MobileInputImageVariantFragmentSubcomponent.class
)
public abstract class LoginActivityFragmentsModule_ContributesMobileInputImageVariant {
  private LoginActivityFragmentsModule_ContributesMobileInputImageVariant() {
  }

  /**
   * Binds the factory under the fragment's class in the map dagger.android reads.
   */
  @Binds
  @IntoMap
  @ClassKey(MobileInputImageVariantFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MobileInputImageVariantFragmentSubcomponent.Factory builder);

  /**
   * Lets dagger.android inject the members of a MobileInputImageVariantFragment.
   */
  @Subcomponent
  public interface MobileInputImageVariantFragmentSubcomponent extends AndroidInjector<MobileInputImageVariantFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MobileInputImageVariantFragment> {
    }
  }
}
