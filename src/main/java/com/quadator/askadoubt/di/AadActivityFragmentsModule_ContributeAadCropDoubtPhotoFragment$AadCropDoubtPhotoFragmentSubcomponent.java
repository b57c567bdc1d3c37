package com.quadator.askadoubt.di;

import com.quadator.askadoubt.ui.fragments.camera.AadCropDoubtPhotoFragment;

import dagger.android.AndroidInjector;

/**
 * Injects AadCropDoubtPhotoFragment members through the dagger.android AndroidInjector contract.
 */
public interface AadActivityFragmentsModule_ContributeAadCropDoubtPhotoFragment$AadCropDoubtPhotoFragmentSubcomponent extends AndroidInjector<AadCropDoubtPhotoFragment> {
}
