package com.quadator.payment.di;

import com.quadator.payment.ui.activity.PostPaymentActivity;

import dagger.android.AndroidInjector;

public interface PaymentMainBuilderModule_ContributedPostPaymentApi$PostPaymentActivitySubcomponent extends AndroidInjector<PostPaymentActivity> {}
