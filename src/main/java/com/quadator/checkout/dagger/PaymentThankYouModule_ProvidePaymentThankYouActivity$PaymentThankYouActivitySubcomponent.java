package com.quadator.checkout.dagger;

import com.quadator.checkout.PaymentThankYouActivity;

import dagger.android.AndroidInjector;

/**
 * Injector for PaymentThankYouActivity; it declares nothing beyond AndroidInjector's members.
 */
public interface PaymentThankYouModule_ProvidePaymentThankYouActivity$PaymentThankYouActivitySubcomponent extends AndroidInjector<PaymentThankYouActivity> {
}
