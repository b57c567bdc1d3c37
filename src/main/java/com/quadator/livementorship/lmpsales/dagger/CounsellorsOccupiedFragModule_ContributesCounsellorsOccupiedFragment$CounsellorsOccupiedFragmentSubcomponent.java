package com.quadator.livementorship.lmpsales.dagger;

import com.quadator.livementorship.lmpsales.CounsellorsOccupiedFragment;

import dagger.android.AndroidInjector;

/**
 * Extends AndroidInjector, so its inject method fills in the members of
 * CounsellorsOccupiedFragment.
 */
public interface CounsellorsOccupiedFragModule_ContributesCounsellorsOccupiedFragment$CounsellorsOccupiedFragmentSubcomponent extends
		AndroidInjector<CounsellorsOccupiedFragment> {
}
