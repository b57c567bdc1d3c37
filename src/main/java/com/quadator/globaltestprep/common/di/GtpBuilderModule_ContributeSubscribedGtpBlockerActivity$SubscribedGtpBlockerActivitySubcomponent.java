package com.quadator.globaltestprep.common.di;

import com.quadator.globaltestprep.ui.SubscribedGtpBlockerActivity;

import dagger.android.AndroidInjector;

/**
 * Injects a SubscribedGtpBlockerActivity's members; adds no bindings itself.
 */
public interface GtpBuilderModule_ContributeSubscribedGtpBlockerActivity$SubscribedGtpBlockerActivitySubcomponent extends AndroidInjector<SubscribedGtpBlockerActivity> {
}
