package com.quadator.aimentor.di;

import com.quadator.aimentor.ui.CropImageFragment;

import dagger.android.AndroidInjector;

/**
 * Injects the members of a CropImageFragment instance passed to inject.
 */
public interface AimActivityFragmentsModule_ContributeAimCameraCropFragment$CropImageFragmentSubcomponent extends AndroidInjector<CropImageFragment> {
}
