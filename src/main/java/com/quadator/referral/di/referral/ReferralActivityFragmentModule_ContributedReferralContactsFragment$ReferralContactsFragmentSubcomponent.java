package com.quadator.referral.di.referral;

import com.quadator.referral.ReferralContactsFragment;

import dagger.android.AndroidInjector;

/**
 * Inherits inject from AndroidInjector for ReferralContactsFragment and adds no methods.
 */
public interface ReferralActivityFragmentModule_ContributedReferralContactsFragment$ReferralContactsFragmentSubcomponent extends AndroidInjector<ReferralContactsFragment> {
}
