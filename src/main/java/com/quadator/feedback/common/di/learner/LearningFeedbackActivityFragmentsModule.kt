/*
 * Contributes injectors for five learner feedback fragments; four get a fragment-specific module
 * in their own subcomponent, while the navigation fragment gets none. Because this module is
 * installed in LearnerFeedbackActivity's subcomponent, each of these subcomponents is its child
 * and can use the activity's bindings.
 */
package com.quadator.feedback.common.di.learner

import com.quadator.feedback.learner.ui.LearningFeedbackNavigationFragment
import com.quadator.feedback.learner.ui.LearningFeedbackNoRatingFragment
import com.quadator.feedback.learner.ui.LearningFeedbackPlayStoreFragment
import com.quadator.feedback.learner.ui.LearningFeedbackRatingFragment
import com.quadator.feedback.learner.ui.LearningFeedbackThanksFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class LearningFeedbackActivityFragmentsModule {

    /**
     * With no module here, the navigation fragment's injected members must all resolve from the
     * activity's subcomponent or above.
     */
    @ContributesAndroidInjector
    abstract fun contributeLearningFeedbackNavigationFragment(): LearningFeedbackNavigationFragment

    @ContributesAndroidInjector(modules = [FragmentFeedbackNoRatingModule::class])
    abstract fun contributeLearningFeedbackNoRatingFragment(): LearningFeedbackNoRatingFragment

    @ContributesAndroidInjector(modules = [FragmentFeedbackPlayStoreModule::class])
    abstract fun contributeLearningFeedbackPlayStoreFragment(): LearningFeedbackPlayStoreFragment

    @ContributesAndroidInjector(modules = [FragmentFeedbackRatingModule::class])
    abstract fun contributeLearningFeedbackRatingFragment(): LearningFeedbackRatingFragment

    @ContributesAndroidInjector(modules = [FragmentFeedbackThanksModule::class])
    abstract fun contributeLearningFeedbackThanksFragment(): LearningFeedbackThanksFragment
}
