package com.quadator.consumption.setup.addresscapture.di;

import com.quadator.consumption.setup.addresscapture.ui.AddressCaptureFormFragment;

import dagger.android.AndroidInjector;

/**
 * Injector through which AddressCaptureFormFragment receives its dependencies.
 */
public interface AddressFragModule_ContributeAddressCaptureFormFragment$AddressCaptureFormFragmentSubcomponent extends AndroidInjector<AddressCaptureFormFragment> {
}
