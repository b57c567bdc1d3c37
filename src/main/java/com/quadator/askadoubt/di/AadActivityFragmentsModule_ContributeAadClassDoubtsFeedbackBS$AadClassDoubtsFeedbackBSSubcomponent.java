package com.quadator.askadoubt.di;

import com.quadator.askadoubt.ui.fragments.classdoubts.AadClassDoubtsFeedbackBS;

import dagger.android.AndroidInjector;

/**
 * Injects AadClassDoubtsFeedbackBS members through the dagger.android AndroidInjector contract.
 */
public interface AadActivityFragmentsModule_ContributeAadClassDoubtsFeedbackBS$AadClassDoubtsFeedbackBSSubcomponent extends AndroidInjector<AadClassDoubtsFeedbackBS> {
}
