package com.quadator.presubscription.offlineCentre.dagger;

import com.quadator.presubscription.offlineCentre.ui.OfflineCenterAllEducatorsFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for the all-educators fragment. It adds nothing beyond AndroidInjector.
 */
public interface OfflineCentresProvider_ContributeOfflineCenterAllEducatorsFragment$OfflineCenterAllEducatorsFragmentSubcomponent extends AndroidInjector<OfflineCenterAllEducatorsFragment> {
}
