package com.quadator.askadoubt.di;

import com.quadator.askadoubt.ui.fragments.AadSolutionLanguageSelectionFragment;

import dagger.android.AndroidInjector;

/**
 * Injects AadSolutionLanguageSelectionFragment members through the dagger.android AndroidInjector
 * contract.
 */
public interface AadActivityFragmentsModule_ContributeAadSolutionLanguageSelectionFragment$AadSolutionLanguageSelectionFragmentSubcomponent extends AndroidInjector<AadSolutionLanguageSelectionFragment> {
}
