/*
 * Registers PostPositiveFeedbackActivity with dagger.android, giving it its own injector
 * subcomponent built with PostPositiveFeedbackActivityModule.
 */
package com.quadator.presubscription.feedback.dagger

import com.quadator.presubscription.feedback.ui.PostPositiveFeedbackActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PostPositiveFeedbackModule {

    @ContributesAndroidInjector(modules = [PostPositiveFeedbackActivityModule::class])
    abstract fun contributePostPositiveFeedbackActivity(): PostPositiveFeedbackActivity
}
