package com.quadator.askadoubt.di;

import com.quadator.askadoubt.ui.fragments.doubtsolution.AadDoubtSubjectSelectionBS;

import dagger.android.AndroidInjector;

/**
 * Injects AadDoubtSubjectSelectionBS members through the dagger.android AndroidInjector contract.
 */
public interface AadActivityFragmentsModule_ContributeAadDoubtSubjectSelectionBS$AadDoubtSubjectSelectionBSSubcomponent extends AndroidInjector<AadDoubtSubjectSelectionBS> {
}
