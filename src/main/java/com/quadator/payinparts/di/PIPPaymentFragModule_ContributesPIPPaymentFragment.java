/*
 * Puts PIPPaymentFragment's subcomponent factory into the AndroidInjector.Factory map, keyed by
 * the fragment class. Each injection of a PIPPaymentFragment then creates a fresh subcomponent,
 * built from PIPPaymentFragmentModule, for that instance.
 */
package com.quadator.payinparts.di;

import com.quadator.payinparts.ui.fragment.PIPPaymentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PIPPaymentFragModule_ContributesPIPPaymentFragment.PIPPaymentFragmentSubcomponent.class
)
public abstract class PIPPaymentFragModule_ContributesPIPPaymentFragment {
  /**
   * Holds abstract bindings only, so it cannot be constructed.
   */
  private PIPPaymentFragModule_ContributesPIPPaymentFragment() {
  }

  /**
   * Exposes the subcomponent factory under the wildcard factory type that the map's values use.
   */
  @Binds
  @IntoMap
  @ClassKey(PIPPaymentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PIPPaymentFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects a PIPPaymentFragment; it declares nothing beyond AndroidInjector.
   */
  @Subcomponent(
      modules = PIPPaymentFragmentModule.class
  )
  public interface PIPPaymentFragmentSubcomponent extends AndroidInjector<PIPPaymentFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PIPPaymentFragment> {
    }
  }
}
