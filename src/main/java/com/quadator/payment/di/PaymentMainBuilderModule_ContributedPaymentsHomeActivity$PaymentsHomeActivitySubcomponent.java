package com.quadator.payment.di;

import com.quadator.payment.PaymentsHomeActivity;

import dagger.android.AndroidInjector;

public interface PaymentMainBuilderModule_ContributedPaymentsHomeActivity$PaymentsHomeActivitySubcomponent extends AndroidInjector<PaymentsHomeActivity> {}
