/*
 * Dagger module that supplies the rating controller for the feedback fragment, built from the
 * fragment's context with the fragment itself as its feedback listener.
 */
package com.quadator.featureactivation.offlinecentresubscription.di

import com.quadator.featureactivation.offlinecentresubscription.OfflineCenterSubscriptionFeedbackFragment
import com.quadator.featureactivation.offlinecentresubscription.epoxy.controller.LearnerOfflineSubscriptionFeedbackRatingController
import dagger.Module
import dagger.Provides

@Module
class OfflineCenterSubscriptionFeedbackFragmentBuilderModule {

    @Provides
    fun providesController(fragment: OfflineCenterSubscriptionFeedbackFragment): LearnerOfflineSubscriptionFeedbackRatingController {
        // requireContext throws if the fragment is not attached, so this must not be requested
        // before attachment.
        return LearnerOfflineSubscriptionFeedbackRatingController(fragment.requireContext(), fragment)
    }
}
