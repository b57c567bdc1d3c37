/*
 * Contributes injectors for two free-trial fragments: the feedback fragment, with
 * FragmentFreeTrialModule installed in its subcomponent, and the thank-you fragment, with no extra
 * module. Because this module is installed in the free-trial activity's subcomponent, both become
 * its children.
 */
package com.quadator.feedback.common.di.freetrial

import com.quadator.feedback.freetrial.fragment.FreeTrialFeedbackFragment
import com.quadator.feedback.freetrial.fragment.FreeTrialFeedbackThankFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FreeTrialFeedbackFragModule {

    @ContributesAndroidInjector(modules = [FragmentFreeTrialModule::class])
    abstract fun contributeFreeTrialFeedbackFragment(): FreeTrialFeedbackFragment

    @ContributesAndroidInjector
    abstract fun contributeFreeTrialFeedbackThankFragment(): FreeTrialFeedbackThankFragment
}
