package com.quadator.askadoubt.di;

import com.quadator.askadoubt.ui.fragments.camera.AadCameraFragment;

import dagger.android.AndroidInjector;

/**
 * Injects AadCameraFragment members through the dagger.android AndroidInjector contract.
 */
public interface AadActivityFragmentsModule_ContributeAadCameraFragment$AadCameraFragmentSubcomponent extends AndroidInjector<AadCameraFragment> {
}
