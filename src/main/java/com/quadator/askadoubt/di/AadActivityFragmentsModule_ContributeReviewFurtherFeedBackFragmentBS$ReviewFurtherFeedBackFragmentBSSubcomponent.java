package com.quadator.askadoubt.di;

import com.quadator.askadoubt.ui.fragments.doubtsolution.ReviewFurtherFeedBackFragmentBS;

import dagger.android.AndroidInjector;

/**
 * Injects ReviewFurtherFeedBackFragmentBS members through the dagger.android AndroidInjector
 * contract.
 */
public interface AadActivityFragmentsModule_ContributeReviewFurtherFeedBackFragmentBS$ReviewFurtherFeedBackFragmentBSSubcomponent extends AndroidInjector<ReviewFurtherFeedBackFragmentBS> {
}
