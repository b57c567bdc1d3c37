package com.quadator.consumption.setup.offlineCentre.di;

import com.quadator.consumption.setup.offlineCentre.ui.OfflineCentreGLOLoaderFragment;

import dagger.android.AndroidInjector;

/**
 * Calling inject on this fills an OfflineCentreGLOLoaderFragment's injected members from its
 * bindings.
 */
public interface OfflineCentreOnboardingModule_ContributesOfflineCentreGLOLoaderFragment$OfflineCentreGLOLoaderFragmentSubcomponent extends AndroidInjector<OfflineCentreGLOLoaderFragment> {}
