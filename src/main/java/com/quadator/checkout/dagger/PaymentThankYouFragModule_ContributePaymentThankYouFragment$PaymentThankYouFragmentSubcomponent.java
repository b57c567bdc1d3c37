package com.quadator.checkout.dagger;

import com.quadator.checkout.PaymentThankYouFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for PaymentThankYouFragment; it declares nothing beyond AndroidInjector.
 */
public interface PaymentThankYouFragModule_ContributePaymentThankYouFragment$PaymentThankYouFragmentSubcomponent extends AndroidInjector<PaymentThankYouFragment> {
}
