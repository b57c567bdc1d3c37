/*
 * Dagger module that registers activities, and a few bottom-sheet fragments, for android
 * injection. Each ContributesAndroidInjector method makes Dagger generate a subcomponent for the
 * returned type, install the listed modules in it, and add its injector factory to the map that
 * the dispatching injector looks up by class. Because ViewModelModule and PlannerCommonModule are
 * included, their bindings live in whichever component installs this module and are visible to
 * every generated subcomponent below it. The scope annotation on each method becomes the scope of
 * its subcomponent, so scoped bindings inside are created once per injected instance.
 */
package com.quadator.unacademyhome.di.module

import com.quadator.unacademyhome.HomeActivity
import com.quadator.unacademyhome.di.module.feedback.FeedbackModule
import com.quadator.unacademyhome.di.module.planner.PlannerCommonModule
import com.quadator.unacademyhome.feedback.FeedbackActivity
import com.quadator.unacademyhome.planner.ui.LanguageSelectionActivity
import com.quadator.unacademyhome.profile.activity.AcheivementsActivity
import com.quadator.unacademyhome.profile.activity.ManageSubscriptionActivity
import com.quadator.unacademyhome.profile.dagger.AcheivementsActivityModule
import com.quadator.unacademyhome.profile.dagger.ManageSubscriptionActivityModule
import com.quadator.unacademyhome.di.module.addCoursePlanner.AddCoursePlannerActivityModule
import com.quadator.unacademyhome.di.module.feedback.FreeTrialFeedbackModule
import com.quadator.unacademyhome.editProfile.EditProfileActivity
import com.quadator.unacademyhome.editProfile.di.EditProfileActivityModule
import com.quadator.unacademyhome.feedback.FreeTrialFeedbackActivity
import com.quadator.unacademyhome.lmp.freesessionbooking.di.LMPFreeSessionActivityModule
import com.quadator.unacademyhome.lmp.freesessionbooking.di.LMPFreeSessionBookSlotBsFragModule
import com.quadator.unacademyhome.lmp.freesessionbooking.ui.LMPFreeSessionActivity
import com.quadator.unacademyhome.lmp.freesessionbooking.ui.LMPFreeSessionBookSlotBsFragment
import com.quadator.unacademyhome.lmp.freesessionbooking.ui.LMPFreeSessionBookingSuccessBsFragment
import com.quadator.unacademyhome.planner.addCoursePlanner.ui.AddCoursePlannerActivity
import com.quadator.unacademyhome.planner.ui.sessionBottomSheet.SessionBottomSheetFragment
import com.quadator.unacademyhome.planner.ui.testBottomSheet.TestBottomSheetFragment
import com.quadator.unacademyhome.profile.activity.WeeklySummaryActivity
import com.quadator.unacademyhome.profile.dagger.AcheivementsFragModule
import com.quadator.unacademyhome.profile.dagger.WeeklySummaryActivityModule
import com.quadator.unacademyhome.scholarship.LeaderBoardBottomSheet
import com.quadator.unacademyhome.scholarship.ScholarshipActivityModule
import com.quadator.unacademyhome.scholarship.ScholarshipTestActivity
import com.quadator.unacademyhome.scholarship.di.LeaderBoardFragmentModule
import com.quadator.unacademyhome.settings.activity.SettingsActivity
import com.quadator.unacademyhome.settings.dagger.SettingsActivityModule
import com.quadator.unacademyhome.testandpractice.TestPracticeD7Activity
import com.quadator.unacademyhome.testandpractice.TestPracticeD7ActivityModule
import com.quadator.unacademyhome.ttu.TTUActivity
import com.quadator.unacademyhome.ttu.di.TTUActivityModule
import com.quadator.unacademyhome.unlock.UnlockFragmentModule
import com.quadator.unacademyhome.unlock.UnlockFreePlanBSFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Here we have provided list of Activity's that is required to be DI.
 *
 *
 * Note:
 * 1) Every Activity injected here should have **ActivityScope** annotation
 * 2) Every module used for binding should have respective **ActivityScope** annotation
 */
@Module(includes = [ViewModelModule::class, PlannerCommonModule::class])
abstract class HomeModule {

    /**
     * The HomeActivity subcomponent adds HomeActivityModule's bindings on top of the parent's; the
     * activity instance itself is bound automatically, so modules there can ask for HomeActivity
     * as a parameter.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [HomeActivityModule::class])
    abstract fun contributeHomeActivity(): HomeActivity

    /**
     * The other activities follow the same pattern, each with one subcomponent and its own feature
     * module, so a binding added to one of these modules stays invisible to the other activities.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [LanguageSelectionModule::class])
    abstract fun contributeLanguageSelectionActivity(): LanguageSelectionActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [ManageSubscriptionActivityModule::class])
    abstract fun bindSubscriptionActivity(): ManageSubscriptionActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [FeedbackModule::class])
    abstract fun contributeFeedbackActivity(): FeedbackActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [AcheivementsActivityModule::class])
    abstract fun bindAcheivementActivity(): AcheivementsActivity

    /**
     * Two modules are installed together here, so WeeklySummaryActivity's subcomponent sees the
     * bindings of both; a type bound in both would be rejected at compile time as a duplicate
     * binding.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [WeeklySummaryActivityModule::class, AcheivementsFragModule::class])
    abstract fun bindWeeklySummaryActivity(): WeeklySummaryActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [AddCoursePlannerActivityModule::class])
    abstract fun contributeAddCoursePlannerActivity(): AddCoursePlannerActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [EditProfileActivityModule::class])
    abstract fun contributeEditProfileActivity(): EditProfileActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [FreeTrialFeedbackModule::class])
    abstract fun contributeFreeTrialFeedbackActivity(): FreeTrialFeedbackActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [SettingsActivityModule::class])
    abstract fun contributeSettingsActivity(): SettingsActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [TTUActivityModule::class])
    abstract fun contributeTTUActivity(): TTUActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [TestPracticeD7ActivityModule::class])
    abstract fun contributeTestPracticeD7Activity(): TestPracticeD7Activity

    @ActivityScope
    @ContributesAndroidInjector(modules = [ScholarshipActivityModule::class])
    abstract fun contributeScholarshipTestActivity(): ScholarshipTestActivity

    /**
     * LMPFreeSessionActivity's booking sheets are contributed further down at this same level, not
     * inside the activity's own subcomponent.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [LMPFreeSessionActivityModule::class])
    abstract fun contributeLMPFreeSessionActivity(): LMPFreeSessionActivity

    /**
     * From here on the contributions are FragmentScope fragments whose subcomponents are still
     * children of the component installing this module. They see that component's bindings plus
     * their listed module only, and never anything from an activity module.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [SessionBottomSheetFragmentModule::class])
    abstract fun contributeSessionBottomSheetFragment(): SessionBottomSheetFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [TestBottomSheetFragmentModule::class])
    abstract fun contributeTestBottomSheetFragment(): TestBottomSheetFragment

    /**
     * LeaderBoardFragmentModule is the only extra module for the leaderboard sheet; everything
     * else it injects must come from the parent component.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [LeaderBoardFragmentModule::class])
    abstract fun contributeLeaderBoardBottomSheetFragment(): LeaderBoardBottomSheet

    /**
     * The slot-booking sheet gets its own module, while the success sheet below gets none and is
     * injected from parent bindings alone.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [LMPFreeSessionBookSlotBsFragModule::class])
    abstract fun contributeLMPFreeSessionBookSlotBsFragment(): LMPFreeSessionBookSlotBsFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeLMPFreeSessionBookingSuccessBsFragment(): LMPFreeSessionBookingSuccessBsFragment

    /**
     * The unlock sheet's subcomponent installs UnlockFragmentModule, so its FragmentScope bindings
     * are created once per sheet instance.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [UnlockFragmentModule::class])
    abstract fun contributeUnlockFreePlanFragment(): UnlockFreePlanBSFragment
}
