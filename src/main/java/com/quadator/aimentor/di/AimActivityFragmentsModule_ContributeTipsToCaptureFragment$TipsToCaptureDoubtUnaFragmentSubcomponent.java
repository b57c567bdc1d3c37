package com.quadator.aimentor.di;

import com.quadator.aimentor.ui.TipsToCaptureDoubtUnaFragment;

import dagger.android.AndroidInjector;

/**
 * Injects the members of a TipsToCaptureDoubtUnaFragment instance passed to inject.
 */
public interface AimActivityFragmentsModule_ContributeTipsToCaptureFragment$TipsToCaptureDoubtUnaFragmentSubcomponent extends AndroidInjector<TipsToCaptureDoubtUnaFragment> {
}
