/*
 * Declares injectors for the two feedback fragments. It is installed in RCFeedbackActivity's
 * subcomponent, so each fragment's subcomponent is a child of that activity's graph.
 */
package com.quadator.livementorship.di

import com.quadator.consumption.basestylemodule.di.FragmentScope
import com.quadator.livementorship.feedback.RCFeedbackBottomSheet
import com.quadator.livementorship.feedback.RCFeedbackHomeFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class RCFeedbackFragModule {
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeRCFeedbackBottomSheet(): RCFeedbackBottomSheet

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeRCFeedbackHomeFragment(): RCFeedbackHomeFragment
}
