package com.quadator.payment.di.paymentsHome;

import com.quadator.payment.ui.fragment.PaymentDiscountCodeFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for PaymentDiscountCodeFragment; its inject method fills the fragment's injected
 * members.
 */
public interface PaymentDiscountCodeFragModule_ContributesPaymentDiscountCodeFragment$PaymentDiscountCodeFragmentSubcomponent extends AndroidInjector<PaymentDiscountCodeFragment> {
}
