package com.quadator.aimentor.di;

import com.quadator.aimentor.ui.AIMQuizLoaderFragment;

import dagger.android.AndroidInjector;

/**
 * Injects the members of an AIMQuizLoaderFragment instance passed to inject.
 */
public interface AimActivityFragmentsModule_ContributeAimQuizLoaderFragment$AIMQuizLoaderFragmentSubcomponent extends AndroidInjector<AIMQuizLoaderFragment> {
}
