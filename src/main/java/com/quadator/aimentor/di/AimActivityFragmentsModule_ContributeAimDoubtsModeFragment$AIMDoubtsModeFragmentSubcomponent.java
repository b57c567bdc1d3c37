package com.quadator.aimentor.di;

import com.quadator.aimentor.ui.AIMDoubtsModeFragment;

import dagger.android.AndroidInjector;

/**
 * Injects the members of an AIMDoubtsModeFragment instance passed to inject.
 */
public interface AimActivityFragmentsModule_ContributeAimDoubtsModeFragment$AIMDoubtsModeFragmentSubcomponent extends AndroidInjector<AIMDoubtsModeFragment> {
}
