/*
 * Declares the injector for PreSubscriptionFeedBackActivity. The listed modules go into the
 * activity's own subcomponent, so the fragment injectors they declare become its children.
 */
package com.quadator.presubscription.feedback.dagger

import com.quadator.presubscription.feedback.ui.PreSubscriptionFeedBackActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PreSubscriptionFeedbackProvider {

    @ContributesAndroidInjector(modules = [PreSubFragmentFeedbackModule::class, ReportAnIssueFragmentModule::class])
    abstract fun contributePreSubscriptionFeedbackHome(): PreSubscriptionFeedBackActivity
}
