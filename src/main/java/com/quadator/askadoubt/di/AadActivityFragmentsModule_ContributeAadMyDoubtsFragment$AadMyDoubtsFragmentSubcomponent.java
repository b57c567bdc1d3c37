package com.quadator.askadoubt.di;

import com.quadator.askadoubt.ui.fragments.AadMyDoubtsFragment;

import dagger.android.AndroidInjector;

/**
 * Injects AadMyDoubtsFragment members through the dagger.android AndroidInjector contract.
 */
public interface AadActivityFragmentsModule_ContributeAadMyDoubtsFragment$AadMyDoubtsFragmentSubcomponent extends AndroidInjector<AadMyDoubtsFragment> {
}
