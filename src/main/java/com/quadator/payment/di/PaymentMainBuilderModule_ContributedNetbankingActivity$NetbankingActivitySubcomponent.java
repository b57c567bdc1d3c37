package com.quadator.payment.di;

import com.quadator.payment.ui.activity.NetbankingActivity;

import dagger.android.AndroidInjector;

public interface PaymentMainBuilderModule_ContributedNetbankingActivity$NetbankingActivitySubcomponent extends AndroidInjector<NetbankingActivity> {}
