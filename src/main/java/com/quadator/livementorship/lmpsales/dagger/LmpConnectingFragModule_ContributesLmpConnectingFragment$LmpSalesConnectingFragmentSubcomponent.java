package com.quadator.livementorship.lmpsales.dagger;

import com.quadator.livementorship.lmpsales.LmpSalesConnectingFragment;

import dagger.android.AndroidInjector;

/**
 * Extends AndroidInjector, so its inject method fills in the members of
 * LmpSalesConnectingFragment.
 */
public interface LmpConnectingFragModule_ContributesLmpConnectingFragment$LmpSalesConnectingFragmentSubcomponent extends
		AndroidInjector<LmpSalesConnectingFragment> {
}
