/*
 * Declares PaymentThankYouActivity's unscoped subcomponent, which installs the activity module and
 * PaymentThankYouFragModule, and enters its factory in the class-keyed injector map. Because
 * PaymentThankYouFragModule is installed here, whatever it contributes becomes a child of this
 * component.
 */
package com.quadator.checkout.dagger;

import com.quadator.checkout.PaymentThankYouActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PaymentThankYouModule_ProvidePaymentThankYouActivity.PaymentThankYouActivitySubcomponent.class
)
public abstract class PaymentThankYouModule_ProvidePaymentThankYouActivity {
  /**
   * The class only holds declarations and is never instantiated.
   */
  private PaymentThankYouModule_ProvidePaymentThankYouActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(PaymentThankYouActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentThankYouActivitySubcomponent.Factory builder);

  /**
   * Injector for PaymentThankYouActivity; it declares nothing beyond AndroidInjector's members.
   */
  @Subcomponent(
      modules = {PaymentThankYouActivityModule.class, PaymentThankYouFragModule.class}
  )
  public interface PaymentThankYouActivitySubcomponent extends AndroidInjector<PaymentThankYouActivity> {
    // create receives the activity itself, so the modules can bind against that instance.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PaymentThankYouActivity> {
    }
  }
}
