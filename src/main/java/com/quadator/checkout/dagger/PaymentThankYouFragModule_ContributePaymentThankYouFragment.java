/*
 * Declares the subcomponent that injects PaymentThankYouFragment and enters its factory into the
 * injector map under that class. It has no modules and no scope, so the fragment's members can be
 * filled only from the bindings of enclosing components.
 */
package com.quadator.checkout.dagger;

import com.quadator.checkout.PaymentThankYouFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PaymentThankYouFragModule_ContributePaymentThankYouFragment.PaymentThankYouFragmentSubcomponent.class
)
public abstract class PaymentThankYouFragModule_ContributePaymentThankYouFragment {
  /**
   * The class is not meant to be instantiated.
   */
  private PaymentThankYouFragModule_ContributePaymentThankYouFragment() {
  }

  /**
   * Each class key takes one entry, and a duplicate key breaks the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(PaymentThankYouFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentThankYouFragmentSubcomponent.Factory builder);

  /**
   * Injector for PaymentThankYouFragment; it declares nothing beyond AndroidInjector.
   */
  @Subcomponent
  public interface PaymentThankYouFragmentSubcomponent extends AndroidInjector<PaymentThankYouFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PaymentThankYouFragment> {
    }
  }
}
