package com.quadator.referral.di.referral;

import com.quadator.referral.ui.bottomSheets.ReferralExitIntentBs;

import dagger.android.AndroidInjector;

/**
 * Inherits inject from AndroidInjector for ReferralExitIntentBs and adds no methods.
 */
public interface ReferralActivityFragmentModule_ContributesReferralExitIntentBs$ReferralExitIntentBsSubcomponent extends AndroidInjector<ReferralExitIntentBs> {
}
