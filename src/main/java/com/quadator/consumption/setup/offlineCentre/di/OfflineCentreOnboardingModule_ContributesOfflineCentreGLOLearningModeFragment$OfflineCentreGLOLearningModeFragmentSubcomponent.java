package com.quadator.consumption.setup.offlineCentre.di;

import com.quadator.consumption.setup.offlineCentre.ui.OfflineCentreGLOLearningModeFragment;

import dagger.android.AndroidInjector;

/**
 * Calling inject on this fills an OfflineCentreGLOLearningModeFragment's injected members from its
 * bindings.
 */
public interface OfflineCentreOnboardingModule_ContributesOfflineCentreGLOLearningModeFragment$OfflineCentreGLOLearningModeFragmentSubcomponent extends AndroidInjector<OfflineCentreGLOLearningModeFragment> {}
