package com.quadator.referral.di;

import com.quadator.referral.ReferralActivity;

import dagger.android.AndroidInjector;

public interface ReferralBuilderModule_ContributeReferralActivity$ReferralActivitySubcomponent extends AndroidInjector<ReferralActivity> {
}
