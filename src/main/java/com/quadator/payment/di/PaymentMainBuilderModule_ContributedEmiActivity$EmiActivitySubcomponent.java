package com.quadator.payment.di;

import com.quadator.payment.ui.activity.EmiActivity;

import dagger.android.AndroidInjector;

public interface PaymentMainBuilderModule_ContributedEmiActivity$EmiActivitySubcomponent extends AndroidInjector<EmiActivity> {}
