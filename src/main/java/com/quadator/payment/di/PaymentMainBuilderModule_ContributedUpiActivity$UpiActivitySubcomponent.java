package com.quadator.payment.di;

import com.quadator.payment.ui.activity.UpiActivity;

import dagger.android.AndroidInjector;

public interface PaymentMainBuilderModule_ContributedUpiActivity$UpiActivitySubcomponent extends AndroidInjector<UpiActivity> {}
