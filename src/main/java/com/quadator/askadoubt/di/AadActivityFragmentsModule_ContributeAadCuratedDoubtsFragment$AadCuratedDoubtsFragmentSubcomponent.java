package com.quadator.askadoubt.di;

import com.quadator.askadoubt.ui.fragments.curateddoubts.AadCuratedDoubtsFragment;

import dagger.android.AndroidInjector;

/**
 * Injects AadCuratedDoubtsFragment members through the dagger.android AndroidInjector contract.
 */
public interface AadActivityFragmentsModule_ContributeAadCuratedDoubtsFragment$AadCuratedDoubtsFragmentSubcomponent extends AndroidInjector<AadCuratedDoubtsFragment> {
}
