package com.quadator.askadoubt.di;

import com.quadator.askadoubt.ui.fragments.AIDoubtsFragment;

import dagger.android.AndroidInjector;

/**
 * Injects AIDoubtsFragment members through the dagger.android AndroidInjector contract.
 */
public interface AadActivityFragmentsModule_ContributeAadAIDoubtFragment$AIDoubtsFragmentSubcomponent extends AndroidInjector<AIDoubtsFragment> {
}
