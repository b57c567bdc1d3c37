package com.quadator.compete.di.fragments

import com.quadator.compete.ui.fragments.CompeteFeedbackFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The fragment that CompeteFeedbackActivity hosts; its view model comes from
 * CompeteFeedbackActivityBuilderModule.
 */
@Module
abstract class CompeteFeedbackFragmentModule {

    @ContributesAndroidInjector(modules = [CompeteFeedbackModule::class])
    abstract fun contributeCompeteFeedbackModule(): CompeteFeedbackFragment
}
