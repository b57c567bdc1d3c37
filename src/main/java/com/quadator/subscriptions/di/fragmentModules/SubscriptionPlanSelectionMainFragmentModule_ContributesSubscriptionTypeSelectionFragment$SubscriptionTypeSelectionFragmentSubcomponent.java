package com.quadator.subscriptions.di.fragmentModules;

import com.quadator.subscriptions.ui.fragments.SubscriptionTypeSelectionFragment;

import dagger.android.AndroidInjector;

/**
 * Subcomponent whose inject call fills the injected members of a
 * SubscriptionTypeSelectionFragment.
 */
public interface SubscriptionPlanSelectionMainFragmentModule_ContributesSubscriptionTypeSelectionFragment$SubscriptionTypeSelectionFragmentSubcomponent extends AndroidInjector<SubscriptionTypeSelectionFragment> {
}
