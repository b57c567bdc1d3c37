package com.quadator.referral.di.referral;

import com.quadator.referral.RewardsDetailsFragment;

import dagger.android.AndroidInjector;

/**
 * Inherits inject from AndroidInjector for RewardsDetailsFragment and adds no methods.
 */
public interface ReferralActivityFragmentModule_ContributesRewardsDetailsFragment$RewardsDetailsFragmentSubcomponent extends AndroidInjector<RewardsDetailsFragment> {
}
