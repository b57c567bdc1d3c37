package com.quadator.devicelimitation.di;

import com.quadator.devicelimitation.ui.DeviceLimitationBlockerBS;

import dagger.android.AndroidInjector;

/**
 * Injector for DeviceLimitationBlockerBS that adds nothing beyond AndroidInjector's own contract.
 */
public interface DeviceLimitationFragModule_ContributeDeviceLimitationBlockerBS$DeviceLimitationBlockerBSSubcomponent extends AndroidInjector<DeviceLimitationBlockerBS> {
}
