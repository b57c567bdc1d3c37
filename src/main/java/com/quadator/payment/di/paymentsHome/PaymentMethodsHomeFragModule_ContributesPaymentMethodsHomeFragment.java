/*
 * Binds the factory of a PaymentMethodsHomeFragment subcomponent into the Dagger Android injector
 * map, keyed by the fragment class. That subcomponent is a child of the installing component and
 * adds PaymentMethodsHomeFragmentModule to the bindings it inherits.
 */
package com.quadator.payment.di.paymentsHome;

import com.quadator.payment.ui.fragment.PaymentMethodsHomeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PaymentMethodsHomeFragModule_ContributesPaymentMethodsHomeFragment.PaymentMethodsHomeFragmentSubcomponent.class
)
public abstract class PaymentMethodsHomeFragModule_ContributesPaymentMethodsHomeFragment {
  private PaymentMethodsHomeFragModule_ContributesPaymentMethodsHomeFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(PaymentMethodsHomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentMethodsHomeFragmentSubcomponent.Factory builder);

  /**
   * Injector for PaymentMethodsHomeFragment; its inject method fills the fragment's injected
   * members.
   */
  @Subcomponent(
      modules = PaymentMethodsHomeFragmentModule.class
  )
  public interface PaymentMethodsHomeFragmentSubcomponent extends AndroidInjector<PaymentMethodsHomeFragment> {
    /**
     * Dagger implements this factory; its create call binds the fragment instance inside the new
     * subcomponent.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PaymentMethodsHomeFragment> {
    }
  }
}
