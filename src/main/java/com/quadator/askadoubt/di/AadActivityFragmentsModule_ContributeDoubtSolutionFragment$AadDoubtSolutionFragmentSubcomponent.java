package com.quadator.askadoubt.di;

import com.quadator.askadoubt.ui.fragments.doubtsolution.AadDoubtSolutionFragment;

import dagger.android.AndroidInjector;

/**
 * Injects AadDoubtSolutionFragment members through the dagger.android AndroidInjector contract.
 */
public interface AadActivityFragmentsModule_ContributeDoubtSolutionFragment$AadDoubtSolutionFragmentSubcomponent extends AndroidInjector<AadDoubtSolutionFragment> {
}
