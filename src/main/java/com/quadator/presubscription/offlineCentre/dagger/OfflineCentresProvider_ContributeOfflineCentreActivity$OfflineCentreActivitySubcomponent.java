package com.quadator.presubscription.offlineCentre.dagger;

import com.quadator.presubscription.offlineCentre.ui.OfflineCentreActivity;

import dagger.android.AndroidInjector;

/**
 * Injector for the offline centre activity. It adds nothing beyond AndroidInjector.
 */
public interface OfflineCentresProvider_ContributeOfflineCentreActivity$OfflineCentreActivitySubcomponent extends AndroidInjector<OfflineCentreActivity> {
}
