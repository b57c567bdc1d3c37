package com.quadator.presubscription.dagger;

import com.quadator.presubscription.ui.SubscriptionOffersActivity;

import dagger.android.AndroidInjector;

/**
 * Injects the members of a SubscriptionOffersActivity instance through AndroidInjector.
 */
public interface SubscriptionOffersProvider_ContributeSubscriptionOfferActivity$SubscriptionOffersActivitySubcomponent extends AndroidInjector<SubscriptionOffersActivity> {

}
