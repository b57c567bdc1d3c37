package com.quadator.presubscription.dagger;

import com.quadator.presubscription.ui.ActivationBsFragment;

import dagger.android.AndroidInjector;

/**
 * Injector that fills the members of an ActivationBsFragment instance.
 */
public interface PreSubscriptionHomeFeedModule_ContributesActivationBsFragment$ActivationBsFragmentSubcomponent extends AndroidInjector<ActivationBsFragment> {
}
