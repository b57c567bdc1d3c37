package com.quadator.payment.di;

import com.quadator.payment.ui.activity.WalletActivity;

import dagger.android.AndroidInjector;

public interface PaymentMainBuilderModule_ContributedWalletActivity$WalletActivitySubcomponent extends AndroidInjector<WalletActivity> {}
