package com.quadator.presubscription.offlineCentre.dagger;

import com.quadator.presubscription.offlineCentre.ui.OfflineCentreBookAVisitFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for the book-a-visit fragment. It adds nothing beyond AndroidInjector.
 */
public interface OfflineCentresProvider_ContributeOfflineCentreBookAVisitFragment$OfflineCentreBookAVisitFragmentSubcomponent extends AndroidInjector<OfflineCentreBookAVisitFragment> {
}
