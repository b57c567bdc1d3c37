/*
 * Makes MobileInputCarouselVariantFragment injectable through dagger.android: a subcomponent using
 * MobileInputCarouselVariantFragmentModule is declared, and its factory is bound into the
 * class-keyed map of injector factories from which dagger.android picks the injector for that
 * fragment.
 */
package com.quadator.auth.login.di;

import com.quadator.auth.login.ui.fragment.MobileInputCarouselVariantFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = LoginActivityFragmentsModule_ContributesMobileInputCarouselVariant.MobileInputCarouselVariantFragmentSubcomponent.class
)
public abstract class LoginActivityFragmentsModule_ContributesMobileInputCarouselVariant {
  private LoginActivityFragmentsModule_ContributesMobileInputCarouselVariant() {
  }

  @Binds
  @IntoMap
  @ClassKey(MobileInputCarouselVariantFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MobileInputCarouselVariantFragmentSubcomponent.Factory builder);

  /**
   * Lets dagger.android inject the members of a MobileInputCarouselVariantFragment.
   */
  @Subcomponent(
      modules = MobileInputCarouselVariantFragmentModule.class
  )
  public interface MobileInputCarouselVariantFragmentSubcomponent extends AndroidInjector<MobileInputCarouselVariantFragment> {
    /**
     * Dagger supplies the implementation; it creates a subcomponent for a given fragment.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MobileInputCarouselVariantFragment> {
    }
  }
}
