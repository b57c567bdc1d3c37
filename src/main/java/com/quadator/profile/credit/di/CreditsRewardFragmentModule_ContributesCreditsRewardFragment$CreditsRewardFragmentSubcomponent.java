package com.quadator.profile.credit.di;

import com.quadator.profile.credit.fragments.CreditsRewardFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for CreditsRewardFragment, which fills its members through AndroidInjector.inject.
 */
public interface CreditsRewardFragmentModule_ContributesCreditsRewardFragment$CreditsRewardFragmentSubcomponent extends AndroidInjector<CreditsRewardFragment> {
}
