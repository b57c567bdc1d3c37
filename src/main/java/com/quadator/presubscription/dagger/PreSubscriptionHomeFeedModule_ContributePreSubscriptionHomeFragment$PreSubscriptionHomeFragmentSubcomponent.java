package com.quadator.presubscription.dagger;

import com.quadator.presubscription.ui.PreSubscriptionHomeFragment;

import dagger.android.AndroidInjector;

/**
 * Injector that fills the members of a PreSubscriptionHomeFragment instance.
 */
public interface PreSubscriptionHomeFeedModule_ContributePreSubscriptionHomeFragment$PreSubscriptionHomeFragmentSubcomponent extends AndroidInjector<PreSubscriptionHomeFragment> {
}
