/*
 * Declares the Dagger Android subcomponent that injects OfflineCentreDetailFragment's dependencies
 * through AndroidInjector's inject method.
 */
package com.quadator.presubscription.offlineCentre.dagger;

import com.quadator.presubscription.offlineCentre.ui.OfflineCentreDetailFragment;

import dagger.android.AndroidInjector;

public interface OfflineCentreDetailModule_ContributeOfflineCentreDetailFragment$OfflineCentreDetailFragmentSubcomponent extends AndroidInjector<OfflineCentreDetailFragment> {
}
