package com.quadator.platformbatches.dagger;

import com.quadator.platformbatches.view.UaPlatformPaidHomeFragment;

import dagger.android.AndroidInjector;

/**
 * Injects members into one UaPlatformPaidHomeFragment through AndroidInjector.
 */
public interface PlatformPaidHomeFragModule_ContributeBatchesTabFragment$UaPlatformPaidHomeFragmentSubcomponent extends AndroidInjector<UaPlatformPaidHomeFragment> {
}
