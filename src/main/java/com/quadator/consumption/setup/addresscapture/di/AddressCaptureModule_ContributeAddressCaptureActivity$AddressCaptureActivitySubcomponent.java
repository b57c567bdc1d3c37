package com.quadator.consumption.setup.addresscapture.di;

import com.quadator.consumption.setup.addresscapture.ui.AddressCaptureActivity;

import dagger.android.AndroidInjector;

/**
 * Injector through which AddressCaptureActivity receives its dependencies.
 */
public interface AddressCaptureModule_ContributeAddressCaptureActivity$AddressCaptureActivitySubcomponent extends AndroidInjector<AddressCaptureActivity> {
}
