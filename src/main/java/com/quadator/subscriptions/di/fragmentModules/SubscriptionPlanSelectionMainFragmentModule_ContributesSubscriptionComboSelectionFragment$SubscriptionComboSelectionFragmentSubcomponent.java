package com.quadator.subscriptions.di.fragmentModules;

import com.quadator.subscriptions.ui.fragments.SubscriptionComboSelectionFragment;

import dagger.android.AndroidInjector;

/**
 * Subcomponent whose inject call fills the injected members of a
 * SubscriptionComboSelectionFragment.
 */
public interface SubscriptionPlanSelectionMainFragmentModule_ContributesSubscriptionComboSelectionFragment$SubscriptionComboSelectionFragmentSubcomponent extends AndroidInjector<SubscriptionComboSelectionFragment> {
}
