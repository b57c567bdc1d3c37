/*
 * Dagger module whose Android injector annotation generates a fragment-scoped subcomponent for
 * FragmentLearningFeedback, built with FragmentLearningFeedbackModule's bindings, so that fragment
 * can be injected.
 */
package com.quadator.unacademyhome.di.module.feedback

import com.quadator.unacademyhome.di.module.FragmentScope
import com.quadator.unacademyhome.feedback.fragment.FragmentLearningFeedback
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FeedbackFragModule {
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentLearningFeedbackModule::class]
    )
    abstract fun contributeLearningFeedbackFragment(): FragmentLearningFeedback
}
