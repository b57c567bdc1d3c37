package com.quadator.askadoubt.di;

import com.quadator.askadoubt.ui.fragments.classdoubts.AadClassSummaryFragment;

import dagger.android.AndroidInjector;

/**
 * Injects AadClassSummaryFragment members through the dagger.android AndroidInjector contract.
 */
public interface AadActivityFragmentsModule_ContributeAadClassSummaryFragment$AadClassSummaryFragmentSubcomponent extends AndroidInjector<AadClassSummaryFragment> {
}
