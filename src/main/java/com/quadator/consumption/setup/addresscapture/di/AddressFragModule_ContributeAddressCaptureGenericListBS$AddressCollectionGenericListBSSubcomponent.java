package com.quadator.consumption.setup.addresscapture.di;

import com.quadator.consumption.setup.addresscapture.ui.AddressCollectionGenericListBS;

import dagger.android.AndroidInjector;

/**
 * Injector through which AddressCollectionGenericListBS receives its dependencies.
 */
public interface AddressFragModule_ContributeAddressCaptureGenericListBS$AddressCollectionGenericListBSSubcomponent extends AndroidInjector<AddressCollectionGenericListBS> {
}
