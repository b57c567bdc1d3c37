package com.quadator.askadoubt.di;

import com.quadator.askadoubt.ui.fragments.doubtsubmission.AadDoubtSubmissionFragment;

import dagger.android.AndroidInjector;

/**
 * Injects AadDoubtSubmissionFragment members through the dagger.android AndroidInjector contract.
 */
public interface AadActivityFragmentsModule_ContributeAadDoubtSubmissionFragment$AadDoubtSubmissionFragmentSubcomponent extends AndroidInjector<AadDoubtSubmissionFragment> {
}
