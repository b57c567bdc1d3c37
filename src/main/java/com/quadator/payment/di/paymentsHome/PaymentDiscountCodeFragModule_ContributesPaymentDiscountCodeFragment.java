/*
 * Registers PaymentDiscountCodeFragment for member injection by binding its subcomponent's factory
 * into the Dagger Android injector map under the fragment class. The subcomponent is a child of
 * the installing component and adds PaymentDiscountCodeFragmentModule to the bindings it inherits.
 */
package com.quadator.payment.di.paymentsHome;

import com.quadator.payment.ui.fragment.PaymentDiscountCodeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PaymentDiscountCodeFragModule_ContributesPaymentDiscountCodeFragment.PaymentDiscountCodeFragmentSubcomponent.class
)
public abstract class PaymentDiscountCodeFragModule_ContributesPaymentDiscountCodeFragment {
  /**
   * Private, since the module declares only abstract bindings and is never instantiated by Dagger.
   */
  private PaymentDiscountCodeFragModule_ContributesPaymentDiscountCodeFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(PaymentDiscountCodeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentDiscountCodeFragmentSubcomponent.Factory builder);

  /**
   * Injector for PaymentDiscountCodeFragment; its inject method fills the fragment's injected
   * members.
   */
  @Subcomponent(
      modules = PaymentDiscountCodeFragmentModule.class
  )
  public interface PaymentDiscountCodeFragmentSubcomponent extends AndroidInjector<PaymentDiscountCodeFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PaymentDiscountCodeFragment> {
    }
  }
}
