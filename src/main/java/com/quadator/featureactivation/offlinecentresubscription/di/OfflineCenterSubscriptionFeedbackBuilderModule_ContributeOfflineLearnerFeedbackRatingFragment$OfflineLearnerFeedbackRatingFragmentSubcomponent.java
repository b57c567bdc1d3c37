package com.quadator.featureactivation.offlinecentresubscription.di;

import com.quadator.featureactivation.offlinecentresubscription.OfflineLearnerFeedbackRatingFragment;

import dagger.android.AndroidInjector;

/**
 * Binds OfflineLearnerFeedbackRatingFragment to an AndroidInjector; it declares no members of its
 * own.
 */
public interface OfflineCenterSubscriptionFeedbackBuilderModule_ContributeOfflineLearnerFeedbackRatingFragment$OfflineLearnerFeedbackRatingFragmentSubcomponent extends AndroidInjector<OfflineLearnerFeedbackRatingFragment> {
}
