package com.quadator.featureactivation.offlinecentresubscription.di;

import com.quadator.featureactivation.offlinecentresubscription.OfflineCenterSubscriptionFeedbackFragment;

import dagger.android.AndroidInjector;

/**
 * Binds OfflineCenterSubscriptionFeedbackFragment to an AndroidInjector; it declares no members of
 * its own.
 */
public interface OfflineCenterSubscriptionFeedbackBuilderModule_ContributeOfflineCenterSubscriptionFeedbackFragment$OfflineCenterSubscriptionFeedbackFragmentSubcomponent extends AndroidInjector<OfflineCenterSubscriptionFeedbackFragment> {
}
