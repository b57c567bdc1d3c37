/*
 * Registers member injection for PaymentsHomeActivity with Dagger Android. A child subcomponent is
 * declared for the activity, and its factory goes into the injector map under the activity's
 * class. The fragment modules listed on that subcomponent make the fragment injectors its
 * children, so they can see the activity's bindings.
 */
package com.quadator.payment.di;

import com.quadator.payment.di.paymentsHome.PaymentDiscountCodeFragModule;
import com.quadator.payment.di.paymentsHome.PaymentMethodsHomeFragModule;
import com.quadator.payment.di.paymentsHome.CouponAndOfferFragModule;
import com.quadator.payment.PaymentsHomeActivity;
import com.quadator.payment.di.paymentsHome.PaymentsHomeActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PaymentMainBuilderModule_ContributedPaymentsHomeActivity.PaymentsHomeActivitySubcomponent.class
)
public abstract class PaymentMainBuilderModule_ContributedPaymentsHomeActivity {
  private PaymentMainBuilderModule_ContributedPaymentsHomeActivity() {
  }

  /**
   * A second entry with the same class key in the same map is a build-time error in Dagger.
   */
  @Binds
  @IntoMap
  @ClassKey(PaymentsHomeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentsHomeActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {PaymentsHomeActivityModule.class, CouponAndOfferFragModule.class, PaymentMethodsHomeFragModule.class, PaymentDiscountCodeFragModule.class}
  )
  public interface PaymentsHomeActivitySubcomponent extends AndroidInjector<PaymentsHomeActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PaymentsHomeActivity> {
    }
  }
}
