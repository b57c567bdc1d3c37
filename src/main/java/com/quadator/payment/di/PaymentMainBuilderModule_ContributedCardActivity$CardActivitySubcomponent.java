package com.quadator.payment.di;

import com.quadator.payment.ui.activity.CardActivity;

import dagger.android.AndroidInjector;

public interface PaymentMainBuilderModule_ContributedCardActivity$CardActivitySubcomponent extends AndroidInjector<CardActivity> {}
