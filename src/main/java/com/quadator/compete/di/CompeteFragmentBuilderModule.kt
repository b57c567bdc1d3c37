/*
 * Lists the fragments injected inside CompeteActivity's subcomponent. Each method becomes a
 * generated module, like those that follow, that declares a fragment subcomponent and binds its
 * factory by fragment class. A fragment's listed module adds bindings scoped to that fragment, and
 * everything else it needs comes from the activity's subcomponent and above. Adding a fragment
 * here makes it injectable wherever this module is included.
 */
package com.quadator.compete.di

import com.quadator.compete.di.fragments.CompeteEndScreenFragmentModule
import com.quadator.compete.di.fragments.CompeteFindMatchScreenModule
import com.quadator.compete.di.fragments.CompeteLeaderBoardFragmentModule
import com.quadator.compete.di.fragments.CompeteQuestionAnswerFragmentModule
import com.quadator.compete.di.fragments.CompeteRatingFragmentModule
import com.quadator.compete.di.fragments.CompeteScholarshipFragmentModule
import com.quadator.compete.ui.CompeteFindMatchFragment
import com.quadator.compete.ui.CompeteNavFragment
import com.quadator.compete.ui.CompeteSplashScreenFragment
import com.quadator.compete.ui.fragments.CompeteEndScreenFragment
import com.quadator.compete.ui.fragments.CompeteGameplayParentFragment
import com.quadator.compete.ui.fragments.CompeteLeaderBoardFragment
import com.quadator.compete.ui.fragments.CompeteQuestionAnswerFragment
import com.quadator.compete.ui.fragments.CompeteRatingFragment
import com.quadator.compete.ui.fragments.CompeteResultScreenFragment
import com.quadator.compete.ui.fragments.CompeteScholarshipFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The fragments of CompeteActivity's navigation graph. Those without a module of their own take
 * what they inject (CompeteViewModel, CompeteGamePlayViewModel, CompeteResultViewModel) from
 * CompeteActivityBuilderModule.
 */
@Module
abstract class CompeteFragmentBuilderModule {

    /**
     * CompeteFindMatchScreenModule applies to the find-match fragment only and is not visible to
     * its sibling fragments.
     */
    @ContributesAndroidInjector(modules = [CompeteFindMatchScreenModule::class])
    abstract fun contributeCompeteFindMatchScreenModule(): CompeteFindMatchFragment

    /**
     * A bare annotation yields a subcomponent with no modules, as in the nav fragment module that
     * follows.
     */
    @ContributesAndroidInjector
    abstract fun contributeCompeteNavScreenModule(): CompeteNavFragment

    @ContributesAndroidInjector(modules = [CompeteScholarshipFragmentModule::class])
    abstract fun contributeCompeteScholarshipFragmentModule(): CompeteScholarshipFragment

    @ContributesAndroidInjector
    abstract fun contributeCompeteSplashScreenModule(): CompeteSplashScreenFragment

    @ContributesAndroidInjector(modules = [CompeteEndScreenFragmentModule::class])
    abstract fun contributeEndScreenFragmentModule(): CompeteEndScreenFragment

    @ContributesAndroidInjector
    abstract fun contributeGameplayParentFragmentModule(): CompeteGameplayParentFragment

    @ContributesAndroidInjector(modules = [CompeteLeaderBoardFragmentModule::class])
    abstract fun contributeLeaderBoardFragmentModule(): CompeteLeaderBoardFragment

    @ContributesAndroidInjector(modules = [CompeteQuestionAnswerFragmentModule::class])
    abstract fun contributeQuestionAnswerFragmentModule(): CompeteQuestionAnswerFragment

    /**
     * CompeteRatingActivity includes only the module generated from this method, so
     * CompeteRatingFragment can also be injected there, drawing on
     * CompeteRatingActivityBuilderModule instead of CompeteActivityBuilderModule.
     */
    @ContributesAndroidInjector(modules = [CompeteRatingFragmentModule::class])
    abstract fun contributeRatingFragmentModule(): CompeteRatingFragment

    @ContributesAndroidInjector
    abstract fun contributeResultScreenFragmentModule(): CompeteResultScreenFragment
}
