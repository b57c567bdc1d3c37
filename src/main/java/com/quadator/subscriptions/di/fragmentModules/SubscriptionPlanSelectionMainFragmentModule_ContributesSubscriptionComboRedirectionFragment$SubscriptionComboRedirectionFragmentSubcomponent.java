package com.quadator.subscriptions.di.fragmentModules;

import com.quadator.subscriptions.ui.fragments.SubscriptionComboRedirectionFragment;

import dagger.android.AndroidInjector;

/**
 * Subcomponent whose inject call fills the injected members of a
 * SubscriptionComboRedirectionFragment.
 */
public interface SubscriptionPlanSelectionMainFragmentModule_ContributesSubscriptionComboRedirectionFragment$SubscriptionComboRedirectionFragmentSubcomponent extends AndroidInjector<SubscriptionComboRedirectionFragment> {
}
