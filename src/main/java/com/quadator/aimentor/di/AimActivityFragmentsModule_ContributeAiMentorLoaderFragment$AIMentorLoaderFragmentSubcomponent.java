package com.quadator.aimentor.di;

import com.quadator.aimentor.ui.AIMentorLoaderFragment;

import dagger.android.AndroidInjector;

/**
 * Injects the members of an AIMentorLoaderFragment instance passed to inject.
 */
public interface AimActivityFragmentsModule_ContributeAiMentorLoaderFragment$AIMentorLoaderFragmentSubcomponent extends AndroidInjector<AIMentorLoaderFragment> {
}
