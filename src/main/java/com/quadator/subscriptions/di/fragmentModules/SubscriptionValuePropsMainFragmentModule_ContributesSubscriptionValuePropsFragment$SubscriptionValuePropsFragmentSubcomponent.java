package com.quadator.subscriptions.di.fragmentModules;

import com.quadator.subscriptions.ui.fragments.SubscriptionValuePropsFragment;

import dagger.android.AndroidInjector;

/**
 * Subcomponent whose inject call fills the injected members of a SubscriptionValuePropsFragment.
 */
public interface SubscriptionValuePropsMainFragmentModule_ContributesSubscriptionValuePropsFragment$SubscriptionValuePropsFragmentSubcomponent extends AndroidInjector<SubscriptionValuePropsFragment> {
}
