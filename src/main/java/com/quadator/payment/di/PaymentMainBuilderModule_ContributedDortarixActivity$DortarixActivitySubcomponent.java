package com.quadator.payment.di;

import com.quadator.payment.ui.activity.DortarixActivity;

import dagger.android.AndroidInjector;

public interface PaymentMainBuilderModule_ContributedDortarixActivity$DortarixActivitySubcomponent extends AndroidInjector<DortarixActivity> {}
