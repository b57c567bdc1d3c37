/*
 * Registers EmiLandingFragment for member injection. A child subcomponent with
 * EmiLandingFragmentModule is declared, and its factory goes into the Dagger Android injector map
 * under the fragment class.
 */
package com.quadator.payment.di.emi;

import com.quadator.payment.ui.fragment.EmiLandingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = EmiLandingFragModule_ContributesEmiLandingFragment.EmiLandingFragmentSubcomponent.class
)
public abstract class EmiLandingFragModule_ContributesEmiLandingFragment {
  private EmiLandingFragModule_ContributesEmiLandingFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(EmiLandingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EmiLandingFragmentSubcomponent.Factory builder);

  /**
   * Member injector for EmiLandingFragment; it declares nothing beyond AndroidInjector.
   */
  @Subcomponent(
      modules = EmiLandingFragmentModule.class
  )
  public interface EmiLandingFragmentSubcomponent extends AndroidInjector<EmiLandingFragment> {
    /**
     * create takes the fragment instance and binds it inside the subcomponent, so
     * EmiLandingFragmentModule can depend on the fragment itself.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EmiLandingFragment> {
    }
  }
}
