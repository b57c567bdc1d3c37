/*
 * Maps PIPPaymentSuccessFragment's class to the factory of a subcomponent that injects it. That
 * subcomponent installs no module, so every dependency of the fragment must come from
 * PayInPartsActivity's subcomponent or a component above it.
 */
package com.quadator.payinparts.di;

import com.quadator.payinparts.ui.fragment.PIPPaymentSuccessFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PIPPaymentSuccessFragModule_ContributesPIPPaymentSuccessFragment.PIPPaymentSuccessFragmentSubcomponent.class
)
public abstract class PIPPaymentSuccessFragModule_ContributesPIPPaymentSuccessFragment {
  /**
   * Never instantiated.
   */
  private PIPPaymentSuccessFragModule_ContributesPIPPaymentSuccessFragment() {
  }

  /**
   * The lookup uses the instance's exact runtime class, so a subclass of PIPPaymentSuccessFragment
   * would not match this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(PIPPaymentSuccessFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PIPPaymentSuccessFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects a PIPPaymentSuccessFragment; it declares nothing beyond
   * AndroidInjector.
   */
  @Subcomponent
  public interface PIPPaymentSuccessFragmentSubcomponent extends AndroidInjector<PIPPaymentSuccessFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PIPPaymentSuccessFragment> {
    }
  }
}
