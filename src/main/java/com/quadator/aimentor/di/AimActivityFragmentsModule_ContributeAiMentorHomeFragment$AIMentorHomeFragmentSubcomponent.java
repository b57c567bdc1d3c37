package com.quadator.aimentor.di;

import com.quadator.aimentor.ui.AIMentorHomeFragment;

import dagger.android.AndroidInjector;

/**
 * Injects the members of an AIMentorHomeFragment instance passed to inject.
 */
public interface AimActivityFragmentsModule_ContributeAiMentorHomeFragment$AIMentorHomeFragmentSubcomponent extends AndroidInjector<AIMentorHomeFragment> {
}
