/*
 * Registers DcEmiNumberValidationFragment in the Dagger Android injector map. The entry, keyed by
 * the fragment class, maps to the factory of a child subcomponent that adds
 * DcEmiNumberValidationFragmentModule to the parent's bindings. A second entry with the same key
 * in the same map fails the build.
 */
package com.quadator.payment.di.emi;

import com.quadator.payment.ui.fragment.DcEmiNumberValidationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = DcEmiNumberValidationFragModule_ContributesDcEmiNumberValidationFragment.DcEmiNumberValidationFragmentSubcomponent.class
)
public abstract class DcEmiNumberValidationFragModule_ContributesDcEmiNumberValidationFragment {
  /**
   * Private, as the module holds only abstract bindings and Dagger never needs an instance of it.
   */
  private DcEmiNumberValidationFragModule_ContributesDcEmiNumberValidationFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(DcEmiNumberValidationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DcEmiNumberValidationFragmentSubcomponent.Factory builder);

  /**
   * Member injector for DcEmiNumberValidationFragment; it declares nothing beyond AndroidInjector.
   */
  @Subcomponent(
      modules = DcEmiNumberValidationFragmentModule.class
  )
  public interface DcEmiNumberValidationFragmentSubcomponent extends AndroidInjector<DcEmiNumberValidationFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DcEmiNumberValidationFragment> {
    }
  }
}
