package com.quadator.subscriptions.di.fragmentModules;

import com.quadator.subscriptions.ui.fragments.SubscriptionComparePlanSelectionFragment;

import dagger.android.AndroidInjector;

/**
 * Subcomponent whose inject call fills the injected members of a
 * SubscriptionComparePlanSelectionFragment.
 */
public interface SubscriptionPlanSelectionMainFragmentModule_ContributesSubscriptionComparePlanSelectionFragment$SubscriptionComparePlanSelectionFragmentSubcomponent extends AndroidInjector<SubscriptionComparePlanSelectionFragment> {
}
