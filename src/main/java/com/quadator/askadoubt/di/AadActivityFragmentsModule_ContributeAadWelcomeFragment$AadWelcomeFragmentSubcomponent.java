package com.quadator.askadoubt.di;

import com.quadator.askadoubt.ui.fragments.AadWelcomeFragment;

import dagger.android.AndroidInjector;

/**
 * Injects AadWelcomeFragment members through the dagger.android AndroidInjector contract.
 */
public interface AadActivityFragmentsModule_ContributeAadWelcomeFragment$AadWelcomeFragmentSubcomponent extends AndroidInjector<AadWelcomeFragment> {
}
