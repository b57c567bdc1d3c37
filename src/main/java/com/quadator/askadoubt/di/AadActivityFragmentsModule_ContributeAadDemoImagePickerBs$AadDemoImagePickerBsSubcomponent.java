package com.quadator.askadoubt.di;

import com.quadator.askadoubt.ui.fragments.AadDemoImagePickerBs;

import dagger.android.AndroidInjector;

/**
 * Injects AadDemoImagePickerBs members through the dagger.android AndroidInjector contract.
 */
public interface AadActivityFragmentsModule_ContributeAadDemoImagePickerBs$AadDemoImagePickerBsSubcomponent extends AndroidInjector<AadDemoImagePickerBs> {
}
