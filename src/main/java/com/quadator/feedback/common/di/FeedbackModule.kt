/*
 * Contributes dagger-android injectors for the free-trial and learner feedback activities. Each
 * activity gets its own subcomponent with two modules installed, so those modules' bindings are
 * visible only while that activity, or a subcomponent declared within them, is injected.
 */
package com.quadator.feedback.common.di

import com.quadator.feedback.common.di.freetrial.FreeTrialFeedbackFragModule
import com.quadator.feedback.common.di.freetrial.FreeTrialFeedbackModule
import com.quadator.feedback.common.di.learner.LearnerFeedbackActivityModule
import com.quadator.feedback.common.di.learner.LearningFeedbackActivityFragmentsModule
import com.quadator.feedback.freetrial.FreeTrialFeedbackActivity
import com.quadator.feedback.learner.LearnerFeedbackActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FeedbackModule {

    @ContributesAndroidInjector(modules = [FreeTrialFeedbackModule::class, FreeTrialFeedbackFragModule::class])
    abstract fun contributeFreeTrialFeedbackActivity(): FreeTrialFeedbackActivity

    @ContributesAndroidInjector(modules = [LearnerFeedbackActivityModule::class, LearningFeedbackActivityFragmentsModule::class])
    abstract fun contributeLearnerFeedbackActivity(): LearnerFeedbackActivity
}
