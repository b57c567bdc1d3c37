package com.quadator.askadoubt.di;

import com.quadator.askadoubt.ui.fragments.AadLoaderFragment;

import dagger.android.AndroidInjector;

/**
 * Injects AadLoaderFragment members through the dagger.android AndroidInjector contract.
 */
public interface AadActivityFragmentsModule_ContributeAadLoaderFragment$AadLoaderFragmentSubcomponent extends AndroidInjector<AadLoaderFragment> {
}
