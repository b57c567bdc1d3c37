package com.quadator.payment.di;

import com.quadator.payment.ui.bottomSheets.PriceSummaryBs;

import dagger.android.AndroidInjector;

public interface PaymentMainBuilderModule_ContributedPriceSummaryBs$PriceSummaryBsSubcomponent extends AndroidInjector<PriceSummaryBs> {}
