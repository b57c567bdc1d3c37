package com.quadator.subscriptions.di.fragmentModules;

import com.quadator.subscriptions.ui.fragments.SubscriptionReferralFragment;

import dagger.android.AndroidInjector;

/**
 * Subcomponent whose inject call fills the injected members of a SubscriptionReferralFragment.
 */
public interface SubscriptionPlanSelectionMainFragmentModule_ContributesSubscriptionReferralFragment$SubscriptionReferralFragmentSubcomponent extends AndroidInjector<SubscriptionReferralFragment> {
}
