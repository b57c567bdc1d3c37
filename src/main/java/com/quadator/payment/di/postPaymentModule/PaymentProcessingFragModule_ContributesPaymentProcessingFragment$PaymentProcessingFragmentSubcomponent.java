package com.quadator.payment.di.postPaymentModule;

import com.quadator.payment.ui.fragment.PaymentProcessingFragment;

import dagger.android.AndroidInjector;

/**
 * Lets Dagger Android inject the members of PaymentProcessingFragment through its own
 * subcomponent.
 */
public interface PaymentProcessingFragModule_ContributesPaymentProcessingFragment$PaymentProcessingFragmentSubcomponent extends AndroidInjector<PaymentProcessingFragment> {
}
