package com.quadator.payment.di;

import com.quadator.payment.ui.activity.EmiCardActivity;

import dagger.android.AndroidInjector;

public interface PaymentMainBuilderModule_ContributedEmiCardActivity$EmiCardActivitySubcomponent extends AndroidInjector<EmiCardActivity> {}
