package com.quadator.referral.di.referral;

import com.quadator.referral.ReferralTrackerFragment;

import dagger.android.AndroidInjector;

/**
 * Inherits inject from AndroidInjector for ReferralTrackerFragment and adds no methods.
 */
public interface ReferralActivityFragmentModule_ContributesReferralTrackerFragment$ReferralTrackerFragmentSubcomponent extends AndroidInjector<ReferralTrackerFragment> {
}
