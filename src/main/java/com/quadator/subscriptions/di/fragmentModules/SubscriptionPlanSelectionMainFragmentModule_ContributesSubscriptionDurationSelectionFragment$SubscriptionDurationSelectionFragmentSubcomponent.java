package com.quadator.subscriptions.di.fragmentModules;

import com.quadator.subscriptions.ui.fragments.SubscriptionDurationSelectionFragment;

import dagger.android.AndroidInjector;

/**
 * Subcomponent whose inject call fills the injected members of a
 * SubscriptionDurationSelectionFragment.
 */
public interface SubscriptionPlanSelectionMainFragmentModule_ContributesSubscriptionDurationSelectionFragment$SubscriptionDurationSelectionFragmentSubcomponent extends AndroidInjector<SubscriptionDurationSelectionFragment> {
}
