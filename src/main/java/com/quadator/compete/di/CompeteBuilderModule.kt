/*
 * Declares one dagger-android injector per compete screen. For each method the annotation
 * processor emits a module such as CompeteBuilderModule_ContributeCompeteActivity, which defines a
 * subcomponent and puts its factory into the injector map. The modules named in each annotation
 * become that subcomponent's modules, so their bindings live only as long as the injected activity
 * or fragment. Fragment injectors listed inside an activity's entry become children of that
 * activity's subcomponent and can use its bindings.
 */
package com.quadator.compete.di

import com.quadator.compete.CompeteActivity
import com.quadator.compete.CompeteLandingPageActivity
import com.quadator.compete.di.activity.CompeteActivityBuilderModule
import com.quadator.compete.di.activity.CompeteFeedbackActivityBuilderModule
import com.quadator.compete.di.activity.CompeteLandingPageActivityBuilderModule
import com.quadator.compete.di.activity.CompeteLeaderBoardActivityBuilderModule
import com.quadator.compete.di.activity.CompeteRatingActivityBuilderModule
import com.quadator.compete.di.activity.CompeteSolutionsActivityBuilderModule
import com.quadator.compete.di.fragments.CompeteFeedbackFragmentModule
import com.quadator.compete.di.fragments.CompeteLandingPageFragmentModule
import com.quadator.compete.di.fragments.CompeteLeaderBoardRankFragmentModule
import com.quadator.compete.di.fragments.CompeteResumeFragmentModule
import com.quadator.compete.di.fragments.CompeteSolutionsFragmentModule
import com.quadator.compete.ui.activities.CompeteFeedbackActivity
import com.quadator.compete.ui.activities.CompeteLeaderBoardRankActivity
import com.quadator.compete.ui.activities.CompeteRatingActivity
import com.quadator.compete.ui.activities.CompeteSolutionsActivity
import com.quadator.compete.ui.bottomsheets.CompeteResumeBottomSheetFragment
import com.quadator.compete.ui.fragments.CompeteLeaderBoardRankFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The compete screens that dagger-android injects: each activity with its view model module and
 * the module that contributes the fragments it hosts, and the leaderboard rank fragment and the
 * resume bottom sheet with their own modules.
 */
@Module
abstract class CompeteBuilderModule {

    /**
     * CompeteFragmentBuilderModule brings in every fragment it declares, so all of them become
     * children of this activity's subcomponent.
     */
    @ContributesAndroidInjector(modules = [CompeteActivityBuilderModule::class, CompeteFragmentBuilderModule::class])
    abstract fun contributeCompeteActivity(): CompeteActivity

    @ContributesAndroidInjector(modules = [CompeteFeedbackActivityBuilderModule::class, CompeteFeedbackFragmentModule::class])
    abstract fun contributeCompeteFeedbackActivity(): CompeteFeedbackActivity

    @ContributesAndroidInjector(modules = [CompeteLandingPageActivityBuilderModule::class, CompeteLandingPageFragmentModule::class])
    abstract fun contributeCompeteLandingPageActivity(): CompeteLandingPageActivity

    /**
     * No fragment module here: the leaderboard rank fragment is contributed at this level, below,
     * as a sibling, so it does not see the bindings of CompeteLeaderBoardActivityBuilderModule.
     */
    @ContributesAndroidInjector(modules = [CompeteLeaderBoardActivityBuilderModule::class])
    abstract fun contributeCompeteLeaderBoardActivity(): CompeteLeaderBoardRankActivity

    @ContributesAndroidInjector(modules = [CompeteLeaderBoardRankFragmentModule::class])
    abstract fun contributeCompeteLeaderBoardRankFragmentModule(): CompeteLeaderBoardRankFragment

    /**
     * Takes only the module generated for contributeRatingFragmentModule, not all of
     * CompeteFragmentBuilderModule, so this activity can inject CompeteRatingFragment but no other
     * fragment of that set.
     */
    @ContributesAndroidInjector(modules = [CompeteRatingActivityBuilderModule::class, CompeteFragmentBuilderModule_ContributeRatingFragmentModule::class])
    abstract fun contributeCompeteRatingActivity(): CompeteRatingActivity

    /**
     * The bottom sheet is injected from this level, so it gets CompeteResumeFragmentModule plus
     * whatever the component holding CompeteBuilderModule provides.
     */
    @ContributesAndroidInjector(modules = [CompeteResumeFragmentModule::class])
    abstract fun contributeCompeteResumeFragmentModule(): CompeteResumeBottomSheetFragment

    @ContributesAndroidInjector(modules = [CompeteSolutionsActivityBuilderModule::class, CompeteSolutionsFragmentModule::class])
    abstract fun contributeCompeteSolutionsActivity(): CompeteSolutionsActivity
}
