package com.quadator.referral.di.leaderboard;

import com.quadator.referral.ui.fragment.ReferralLeaderboardFragment;

import dagger.android.AndroidInjector;

/**
 * Inherits inject from AndroidInjector for ReferralLeaderboardFragment and adds no methods.
 */
public interface ReferralLeaderboardFragModule_ContributesReferralLeaderboardFragment$ReferralLeaderboardFragmentSubcomponent extends AndroidInjector<ReferralLeaderboardFragment> {
}
