/*
 * Registers PreSubFeedbackFragment with dagger.android, giving it its own injector subcomponent
 * that installs PreSubFeedbackFragmentProvider as its module.
 */
package com.quadator.presubscription.feedback.dagger

import com.quadator.presubscription.feedback.ui.PreSubFeedbackFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PreSubFragmentFeedbackModule {

    @ContributesAndroidInjector(modules = [PreSubFeedbackFragmentProvider::class])
    abstract fun contributePreSubFeedbackFragment(): PreSubFeedbackFragment
}
