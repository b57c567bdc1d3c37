package com.quadator.referral.di.referral;

import com.quadator.referral.ReferralDetailsFragment;

import dagger.android.AndroidInjector;

/**
 * Inherits inject from AndroidInjector for ReferralDetailsFragment and adds no methods.
 */
public interface ReferralActivityFragmentModule_ContributesReferralDetailsFragment$ReferralDetailsFragmentSubcomponent extends AndroidInjector<ReferralDetailsFragment> {
}
