package com.quadator.subscriptions.di;

import com.quadator.subscriptions.ui.activity.SubscriptionValueProps;

import dagger.android.AndroidInjector;

/**
 * Performs member injection on a SubscriptionValueProps instance passed to inject().
 */
public interface SubscriptionsMainBuilderModule_ContributesSubscriptionValuePropsActivity$SubscriptionValuePropsSubcomponent extends AndroidInjector<SubscriptionValueProps> {
}
