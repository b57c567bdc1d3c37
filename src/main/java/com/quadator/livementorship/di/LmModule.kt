/*
 * Declares dagger-android injectors for two activities and two dialog fragments. Each abstract
 * function makes Dagger add a subcomponent for the returned type and a factory entry keyed by that
 * class. Modules listed in an annotation are installed in that type's own subcomponent.
 */
package com.quadator.livementorship.di

import com.quadator.consumption.basestylemodule.di.ActivityScope
import com.quadator.consumption.basestylemodule.di.FragmentScope
import com.quadator.livementorship.feedback.RCFeedbackActivity
import com.quadator.livementorship.ui.LMActivity
import com.quadator.livementorship.ui.LMSessionDetailsDialogFragment
import com.quadator.livementorship.ui.LMSessionsExhaustedDialogFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class LmModule {
    @ActivityScope
    @ContributesAndroidInjector(modules = [LmActivityModule::class, LmActivityFragmentsModule::class])
    abstract fun contributeLmActivity(): LMActivity

    @FragmentScope
    @ContributesAndroidInjector(modules = [LmSessionDetailsDialogFragmentModule::class])
    abstract fun contributeLmSessionDetailsDialogFragment(): LMSessionDetailsDialogFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeLmSessionsExhaustedDialogFragment(): LMSessionsExhaustedDialogFragment

    @ActivityScope
    @ContributesAndroidInjector(modules = [RCFeedbackActivityModule::class, RCFeedbackFragModule::class])
    abstract fun contributeRCFeedbackActivity(): RCFeedbackActivity
}
