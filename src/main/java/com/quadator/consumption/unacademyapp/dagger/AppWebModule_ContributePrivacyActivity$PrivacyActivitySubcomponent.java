package com.quadator.consumption.unacademyapp.dagger;

import com.quadator.consumption.unacademyapp.PrivacyActivity;

import dagger.android.AndroidInjector;

/**
 * Injects members into the PrivacyActivity passed to inject().
 */
public interface AppWebModule_ContributePrivacyActivity$PrivacyActivitySubcomponent extends AndroidInjector<PrivacyActivity> {
}
