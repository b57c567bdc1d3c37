package com.quadator.referral.di;

import com.quadator.referral.ui.activity.ReferralLeaderboardActivity;

import dagger.android.AndroidInjector;

public interface ReferralBuilderModule_ContributeReferralLeaderboardActivity$ReferralLeaderboardActivitySubcomponent extends AndroidInjector<ReferralLeaderboardActivity> {
}
