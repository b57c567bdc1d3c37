package com.quadator.askadoubt.di;

import com.quadator.askadoubt.ui.fragments.camera.AadDoubtImageReviewFragment;

import dagger.android.AndroidInjector;

/**
 * Injects AadDoubtImageReviewFragment members through the dagger.android AndroidInjector contract.
 */
public interface AadActivityFragmentsModule_ContributeAadDoubtImageReviewFragment$AadDoubtImageReviewFragmentSubcomponent extends AndroidInjector<AadDoubtImageReviewFragment> {
}
