package com.quadator.payment.di.paymentsHome;

import com.quadator.payment.ui.fragment.PaymentMethodsHomeFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for PaymentMethodsHomeFragment; its inject method fills the fragment's injected
 * members.
 */
public interface PaymentMethodsHomeFragModule_ContributesPaymentMethodsHomeFragment$PaymentMethodsHomeFragmentSubcomponent extends AndroidInjector<PaymentMethodsHomeFragment> {
}
