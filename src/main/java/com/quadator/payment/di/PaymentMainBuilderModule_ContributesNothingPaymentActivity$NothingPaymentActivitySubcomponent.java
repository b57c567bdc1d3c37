/*
 * Declares an AndroidInjector for NothingPaymentActivity, the interface that injects that
 * activity's dependencies.
 */
package com.quadator.payment.di;

import com.quadator.payment.ui.activity.NothingPaymentActivity;

import dagger.android.AndroidInjector;

public interface PaymentMainBuilderModule_ContributesNothingPaymentActivity$NothingPaymentActivitySubcomponent extends AndroidInjector<NothingPaymentActivity> {}
