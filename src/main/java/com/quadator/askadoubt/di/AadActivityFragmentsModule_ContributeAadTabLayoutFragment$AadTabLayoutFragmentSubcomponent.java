package com.quadator.askadoubt.di;

import com.quadator.askadoubt.ui.fragments.AadTabLayoutFragment;

import dagger.android.AndroidInjector;

/**
 * Injects AadTabLayoutFragment members through the dagger.android AndroidInjector contract.
 */
public interface AadActivityFragmentsModule_ContributeAadTabLayoutFragment$AadTabLayoutFragmentSubcomponent extends AndroidInjector<AadTabLayoutFragment> {
}
