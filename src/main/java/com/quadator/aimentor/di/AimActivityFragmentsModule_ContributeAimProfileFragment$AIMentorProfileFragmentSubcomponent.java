package com.quadator.aimentor.di;

import com.quadator.aimentor.ui.AIMentorProfileFragment;

import dagger.android.AndroidInjector;

/**
 * Injects the members of an AIMentorProfileFragment instance passed to inject.
 */
public interface AimActivityFragmentsModule_ContributeAimProfileFragment$AIMentorProfileFragmentSubcomponent extends AndroidInjector<AIMentorProfileFragment> {
}
