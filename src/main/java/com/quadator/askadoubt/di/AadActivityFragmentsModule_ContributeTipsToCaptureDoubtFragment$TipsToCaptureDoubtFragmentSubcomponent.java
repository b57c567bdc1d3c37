package com.quadator.askadoubt.di;

import com.quadator.askadoubt.ui.fragments.camera.TipsToCaptureDoubtFragment;

import dagger.android.AndroidInjector;

/**
 * Injects TipsToCaptureDoubtFragment members through the dagger.android AndroidInjector contract.
 */
public interface AadActivityFragmentsModule_ContributeTipsToCaptureDoubtFragment$TipsToCaptureDoubtFragmentSubcomponent extends AndroidInjector<TipsToCaptureDoubtFragment> {
}
