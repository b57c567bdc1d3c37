package com.quadator.askadoubt.di;

import com.quadator.askadoubt.ui.fragments.AadHomeFragment;

import dagger.android.AndroidInjector;

/**
 * Injects AadHomeFragment members through the dagger.android AndroidInjector contract.
 */
public interface AadActivityFragmentsModule_ContributeAadHomeFragment$AadHomeFragmentSubcomponent extends AndroidInjector<AadHomeFragment> {
}
