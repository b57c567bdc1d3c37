package com.quadator.subscriptions.di;

import com.quadator.subscriptions.ui.activity.SubscriptionPlanSelection;

import dagger.android.AndroidInjector;

/**
 * Performs member injection on a SubscriptionPlanSelection instance passed to inject().
 */
public interface SubscriptionsMainBuilderModule_ContributesSubscriptionPlanSelectionActivity$SubscriptionPlanSelectionSubcomponent extends AndroidInjector<SubscriptionPlanSelection> {
}
