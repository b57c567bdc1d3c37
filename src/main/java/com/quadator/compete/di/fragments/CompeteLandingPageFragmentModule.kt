package com.quadator.compete.di.fragments

import com.quadator.compete.ui.fragments.CompeteLandingPageFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The fragment that CompeteLandingPageActivity hosts; its view model comes from
 * CompeteLandingPageActivityBuilderModule.
 */
@Module
abstract class CompeteLandingPageFragmentModule {

    @ContributesAndroidInjector(modules = [CompeteLandingPageModule::class])
    abstract fun contributeCompeteLandingPageModule(): CompeteLandingPageFragment
}
