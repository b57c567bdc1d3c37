package com.quadator.presubscription.offlineCentre.dagger;

import com.quadator.presubscription.offlineCentre.ui.OfflineCentreDetailFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for the centre detail fragment. It adds nothing beyond AndroidInjector.
 */
public interface OfflineCentresProvider_ContributeOfflineCentreDetailFragment$OfflineCentreDetailFragmentSubcomponent extends AndroidInjector<OfflineCentreDetailFragment> {
}
