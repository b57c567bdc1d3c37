/*
 * Declares an AndroidInjector for SubscriptionOffersActivity, with a nested factory type that
 * yields such an injector for one given activity.
 */
package com.quadator.unacademyhome.presubscription.dagger;

import com.quadator.unacademyhome.presubscription.ui.SubscriptionOffersActivity;

import dagger.android.AndroidInjector;

public interface SubscriptionOffersProvider_ContributeSubscriptionOfferActivity$SubscriptionOffersActivitySubcomponent extends AndroidInjector<SubscriptionOffersActivity> {
  interface Factory extends AndroidInjector.Factory<SubscriptionOffersActivity> {}
}
