/*
 * Has Dagger create a subcomponent that members-injects FreeTrialFeedbackBottomSheet, looked up at
 * runtime by the fragment's class.
 */
package com.quadator.app.dagger.modules

import com.quadator.feedback.freetrial.fragment.FreeTrialFeedbackBottomSheet

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FeedbackFragmentModule {
    @ContributesAndroidInjector
    abstract fun contributeFeedbackFragment(): FreeTrialFeedbackBottomSheet
}
