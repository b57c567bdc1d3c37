/*
 * Binds the factory of a PaymentProcessingFragment subcomponent into the Dagger Android injector
 * map under the fragment class, as a child of the installing component.
 */
package com.quadator.payment.di.postPaymentModule;

import com.quadator.payment.ui.fragment.PaymentProcessingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PaymentProcessingFragModule_ContributesPaymentProcessingFragment.PaymentProcessingFragmentSubcomponent.class
)
public abstract class PaymentProcessingFragModule_ContributesPaymentProcessingFragment {
  private PaymentProcessingFragModule_ContributesPaymentProcessingFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(PaymentProcessingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentProcessingFragmentSubcomponent.Factory builder);

  /**
   * Lets Dagger Android inject the members of PaymentProcessingFragment through its own
   * subcomponent.
   */
  @Subcomponent
  public interface PaymentProcessingFragmentSubcomponent extends AndroidInjector<PaymentProcessingFragment> {
    /**
     * No modules are listed on the subcomponent, so injection can use only the parent's bindings
     * and the fragment instance that create binds.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PaymentProcessingFragment> {
    }
  }
}
