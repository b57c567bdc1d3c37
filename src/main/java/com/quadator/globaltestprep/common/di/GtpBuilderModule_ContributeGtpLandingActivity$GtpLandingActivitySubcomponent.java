package com.quadator.globaltestprep.common.di;

import com.quadator.globaltestprep.ui.GtpLandingActivity;

import dagger.android.AndroidInjector;

/**
 * Injects a GtpLandingActivity's members; declares no bindings itself.
 */
public interface GtpBuilderModule_ContributeGtpLandingActivity$GtpLandingActivitySubcomponent extends AndroidInjector<GtpLandingActivity> {
}
