package com.quadator.planner.di;

import com.quadator.planner.buysubscriptionbottomsheet.BuySubscriptionBottomSheet;

import dagger.android.AndroidInjector;

public interface PlannerBuilderModule_ContributeBuySubscriptionBottomSheet$BuySubscriptionBottomSheetSubcomponent extends AndroidInjector<BuySubscriptionBottomSheet> {
}
