/*
 * Contributes injectors for two fragments. The subscription feedback fragment's subcomponent
 * installs its own builder module, while the learner rating fragment's subcomponent installs none
 * and relies only on parent bindings.
 */
package com.quadator.featureactivation.offlinecentresubscription.di

import com.quadator.featureactivation.offlinecentresubscription.OfflineCenterSubscriptionFeedbackFragment
import com.quadator.featureactivation.offlinecentresubscription.OfflineLearnerFeedbackRatingFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class OfflineCenterSubscriptionFeedbackBuilderModule {

    @ContributesAndroidInjector(modules = [OfflineCenterSubscriptionFeedbackFragmentBuilderModule::class])
    abstract fun contributeOfflineCenterSubscriptionFeedbackFragment(): OfflineCenterSubscriptionFeedbackFragment

    @ContributesAndroidInjector
    abstract fun contributeOfflineLearnerFeedbackRatingFragment(): OfflineLearnerFeedbackRatingFragment
}
