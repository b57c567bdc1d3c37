package com.quadator.presubscription.offlineCentre.dagger;

import com.quadator.presubscription.offlineCentre.ui.OfflineCentreBookVisitConfirmationFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for the booking confirmation fragment. It adds nothing beyond AndroidInjector.
 */
public interface OfflineCentresProvider_ContributeBookVisitSuccessFragment$OfflineCentreBookVisitConfirmationFragmentSubcomponent extends AndroidInjector<OfflineCentreBookVisitConfirmationFragment> {
}
