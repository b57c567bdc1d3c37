package com.quadator.aimentor.di;

import com.quadator.aimentor.ui.fragments.CameraFragment;

import dagger.android.AndroidInjector;

/**
 * Injects the members of a CameraFragment instance passed to inject.
 */
public interface AimActivityFragmentsModule_ContributeAimCameraFragment$CameraFragmentSubcomponent extends AndroidInjector<CameraFragment> {
}
