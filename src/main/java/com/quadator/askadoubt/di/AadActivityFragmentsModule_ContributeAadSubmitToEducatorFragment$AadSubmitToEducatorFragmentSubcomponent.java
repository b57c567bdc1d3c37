package com.quadator.askadoubt.di;

import com.quadator.askadoubt.ui.fragments.doubtsubmission.AadSubmitToEducatorFragment;

import dagger.android.AndroidInjector;

/**
 * Injects AadSubmitToEducatorFragment members through the dagger.android AndroidInjector contract.
 */
public interface AadActivityFragmentsModule_ContributeAadSubmitToEducatorFragment$AadSubmitToEducatorFragmentSubcomponent extends AndroidInjector<AadSubmitToEducatorFragment> {
}
