package com.quadator.askadoubt.di;

import com.quadator.askadoubt.ui_v2.fragments.AadFastDoubtsCropFragment;

import dagger.android.AndroidInjector;

/**
 * Injects AadFastDoubtsCropFragment members through the dagger.android AndroidInjector contract.
 */
public interface AadActivityFragmentsModule_ContributeAadFdCropFragment$AadFastDoubtsCropFragmentSubcomponent extends AndroidInjector<AadFastDoubtsCropFragment> {
}
