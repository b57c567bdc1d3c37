package com.quadator.subscriptions.di;

import com.quadator.subscriptions.ui.bottomSheets.SubscriptionExitNudgeBs;

import dagger.android.AndroidInjector;

/**
 * Performs member injection on a SubscriptionExitNudgeBs instance passed to inject().
 */
public interface SubscriptionsMainBuilderModule_ContributesSubscriptionExitNudgeBs$SubscriptionExitNudgeBsSubcomponent extends AndroidInjector<SubscriptionExitNudgeBs> {
}
