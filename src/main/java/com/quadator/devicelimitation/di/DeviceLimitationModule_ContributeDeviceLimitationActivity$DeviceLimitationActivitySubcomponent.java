package com.quadator.devicelimitation.di;

import com.quadator.devicelimitation.ui.DeviceLimitationActivity;

import dagger.android.AndroidInjector;

/**
 * Injector for DeviceLimitationActivity that adds nothing beyond AndroidInjector's own contract.
 */
public interface DeviceLimitationModule_ContributeDeviceLimitationActivity$DeviceLimitationActivitySubcomponent extends AndroidInjector<DeviceLimitationActivity> {
}
