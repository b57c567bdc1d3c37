/*
 * Declares which profile screens can receive member injection. For each
 * @ContributesAndroidInjector method, Dagger creates a subcomponent for the returned activity or
 * fragment, installs the listed modules in it, and adds its factory to the injector map under that
 * class. The method bodies never run; only the return type and the modules list matter. The
 * matching module class takes its name from this class and the method, so renaming a method
 * renames that class.
 */
package com.quadator.profile.common.di

import com.quadator.profile.ProfileFragment
import com.quadator.profile.achievements.AchievementDescriptionBottomSheet
import com.quadator.profile.achievements.AchievementsActivity
import com.quadator.profile.achievements.di.AchievementsActivityBuilderModule
import com.quadator.profile.credit.CreditsHomeActivity
import com.quadator.profile.credit.di.CreditsHistoryFragmentModule
import com.quadator.profile.credit.di.CreditsHomeActivityModule
import com.quadator.profile.credit.di.CreditsHomeFragmentModule
import com.quadator.profile.credit.di.CreditsRewardFragmentModule
import com.quadator.profile.di.GoalRemovalBottomSheetFragmentBuilderModule
import com.quadator.profile.di.ProfileFragmentBuilderModule
import com.quadator.profile.di.ProfileGoalBottomSheetFragmentBuilderModule
import com.quadator.profile.goalremoval.ProfileGoalListBottomSheet
import com.quadator.profile.goalremoval.ProfileGoalRemovalConfirmationBottomSheet
import com.quadator.profile.managesubscription.ManageSubscriptionActivity
import com.quadator.profile.managesubscription.di.GloQuestionBSModule
import com.quadator.profile.managesubscription.di.ManageSubscriptionActivityModule
import com.quadator.profile.myeducator.MyEducatorsActivity
import com.quadator.profile.myeducator.di.MyEducatorsActivityBuilderModule
import com.quadator.profile.weeklysummery.WeeklySummaryActivity
import com.quadator.profile.weeklysummery.di.WeeklySummaryActivityBuilderModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ProfileBuilderModule {

    @ContributesAndroidInjector(modules = [AchievementsActivityBuilderModule::class])
    abstract fun bindAchievementsActivity(): AchievementsActivity

    /**
     * The three credits fragment modules each contribute a fragment injector of their own, so
     * those fragment subcomponents become children of the credits activity's subcomponent and can
     * use its bindings.
     */
    @ContributesAndroidInjector(modules = [CreditsHomeActivityModule::class, CreditsHomeFragmentModule::class, CreditsHistoryFragmentModule::class, CreditsRewardFragmentModule::class])
    abstract fun bindCreditsHomeActivity(): CreditsHomeActivity

    @ContributesAndroidInjector(modules = [MyEducatorsActivityBuilderModule::class])
    abstract fun bindMyEducatorsActivity(): MyEducatorsActivity

    @ContributesAndroidInjector(modules = [ManageSubscriptionActivityModule::class, GloQuestionBSModule::class])
    abstract fun bindSubscriptionActivity(): ManageSubscriptionActivity

    @ContributesAndroidInjector(modules = [WeeklySummaryActivityBuilderModule::class])
    abstract fun bindWeeklySummaryActivity(): WeeklySummaryActivity

    @ContributesAndroidInjector(modules = [ProfileGoalBottomSheetFragmentBuilderModule::class])
    abstract fun contributeGoalListFragment(): ProfileGoalListBottomSheet

    @ContributesAndroidInjector(modules = [ProfileFragmentBuilderModule::class])
    abstract fun contributeProfileFragment(): ProfileFragment

    @ContributesAndroidInjector(modules = [GoalRemovalBottomSheetFragmentBuilderModule::class])
    abstract fun contributeProfileGoalRemovalConfirmationBottomSheet(): ProfileGoalRemovalConfirmationBottomSheet

    /**
     * No modules are listed, so the bottom sheet's subcomponent offers only what its parent
     * component already binds, plus the bottom sheet instance itself.
     */
    @ContributesAndroidInjector
    abstract fun getAchievementsBs(): AchievementDescriptionBottomSheet
}
