package com.quadator.askadoubt.di;

import com.quadator.askadoubt.ui.fragments.doubtsolution.FeedbackOptionsFragment;

import dagger.android.AndroidInjector;

/**
 * Injects FeedbackOptionsFragment members through the dagger.android AndroidInjector contract.
 */
public interface AadActivityFragmentsModule_ContributeFeedbackOptionsFragment$FeedbackOptionsFragmentSubcomponent extends AndroidInjector<FeedbackOptionsFragment> {
}
