/*
 * Lists the planner screens, fragments and bottom sheets that get dagger.android injection. Each
 * abstract @ContributesAndroidInjector method stands for one subcomponent for its return type,
 * built with the modules in its annotation, whose factory is bound into the injector map keyed by
 * that class; the PlannerBuilderModule_* Java modules in this package spell these out. These
 * classes are injectable this way only in a component that includes this module.
 */
package com.quadator.planner.di

import com.quadator.aimentor.ui.PlannerClassSummariseBottomSheet
import com.quadator.planner.addcoursestoplanner.di.AddCoursePlannerActivityModule
import com.quadator.planner.addcoursestoplanner.di.AddCoursePlannerBsFragModule
import com.quadator.planner.addcoursestoplanner.di.AddCoursePlannerFragModule
import com.quadator.planner.addcoursestoplanner.ui.AddCoursePlannerActivity
import com.quadator.planner.addcoursestoplanner.ui.AddToPlannerBsActivity
import com.quadator.planner.batchrating.BatchRatingActivity
import com.quadator.planner.batchrating.di.BatchRatingBindingModule
import com.quadator.planner.buildplanner.di.BuildPlannerFragModule
import com.quadator.planner.buysubscriptionbottomsheet.BuySubscriptionBottomSheet
import com.quadator.planner.combatbottomsheet.CombatBottomSheetFragment
import com.quadator.planner.combatbottomsheet.di.CombatBottomSheetFragmentModule
import com.quadator.planner.declutterbottomsheet.DeclutterBottomSheetFragment
import com.quadator.planner.declutterbottomsheet.di.DeclutterBSFragmentModule
import com.quadator.planner.editplanner.EditPlannerBottomSheet
import com.quadator.planner.editplanner.EditPlannerBottomSheetFragmentModule
import com.quadator.planner.continuewatchingbottomsheet.ContinueWatchingBottomSheetFragment
import com.quadator.planner.continuewatchingbottomsheet.di.ContinueWatchingBSFragModule
import com.quadator.planner.buildplanner.ui.BuildPlannerActivity
import com.quadator.planner.languageselection.LanguageSelectionActivity
import com.quadator.planner.languageselection.di.LanguageSelectionModule
import com.quadator.planner.practicereminder.PracticeEmptyStateActivity
import com.quadator.planner.practicereminder.PracticeReminderActivity
import com.quadator.planner.practicereminder.di.PracticeEmptyStateActivityModule
import com.quadator.planner.practicereminder.di.PracticeReminderActivityModule
import com.quadator.planner.practicereminder.di.PracticeReminderFragmentsModule
import com.quadator.planner.sessionbottomsheet.SessionBottomSheetFragment
import com.quadator.planner.sessionbottomsheet.di.SessionBottomSheetFragmentModule
import com.quadator.planner.testbottomsheet.TestBottomSheetFragment
import com.quadator.planner.testbottomsheet.di.TestBottomSheetFragmentModule
import com.quadator.planner.ui.PlannerFragment
import com.quadator.planner.ui.PlannerFragmentV2
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PlannerBuilderModule {
    /**
     * BatchRatingActivity's injection graph adds BatchRatingBindingModule to the parent
     * component's bindings.
     */
    @ContributesAndroidInjector(modules = [BatchRatingBindingModule::class])
    abstract fun contributeBatchRatingActivity(): BatchRatingActivity

    /**
     * BuildPlannerFragModule is installed in the activity's subcomponent, so its bindings are
     * reachable only when injecting BuildPlannerActivity and from subcomponents declared inside
     * it.
     */
    @ContributesAndroidInjector(modules = [BuildPlannerFragModule::class])
    abstract fun contributeBuildPlannerActivity(): BuildPlannerActivity

    @ContributesAndroidInjector(modules = [PracticeEmptyStateActivityModule::class])
    abstract fun contributePracticeEmptyStateActivity(): PracticeEmptyStateActivity

    /**
     * Two modules go into one subcomponent, so the same non-multibound type bound in both fails
     * the Dagger build.
     */
    @ContributesAndroidInjector(modules = [PracticeReminderActivityModule::class, PracticeReminderFragmentsModule::class])
    abstract fun contributePracticeReminderActivity(): PracticeReminderActivity

    /**
     * Three modules share this activity's subcomponent, under the same duplicate-binding rule.
     */
    @ContributesAndroidInjector(modules = [AddCoursePlannerActivityModule::class, AddCoursePlannerFragModule::class, AddCoursePlannerBsFragModule::class])
    abstract fun contributeAddCoursePlannerActivity(): AddCoursePlannerActivity

    /**
     * No modules: the activity is injected from the parent component's bindings plus the activity
     * instance itself.
     */
    @ContributesAndroidInjector
    abstract fun contributeAddToPlannerBsActivity(): AddToPlannerBsActivity

    /**
     * Works like the contribute methods despite its bind prefix; the sheet's class is in the
     * aimentor package and its subcomponent adds no modules.
     */
    @ContributesAndroidInjector
    abstract fun bindPlannerClassSummariseBottomSheet(): PlannerClassSummariseBottomSheet

    /**
     * LanguageSelectionModule's bindings apply only to LanguageSelectionActivity.
     */
    @ContributesAndroidInjector(modules = [LanguageSelectionModule::class])
    abstract fun contributeLanguageSelectionActivity(): LanguageSelectionActivity

    /**
     * The bottom sheets from here on are registered at this level, not inside an activity's
     * subcomponent, so they see the including component's bindings and their own module but none
     * of an activity's modules.
     */
    @ContributesAndroidInjector(modules = [TestBottomSheetFragmentModule::class])
    abstract fun contributeTestBottomSheetFragment(): TestBottomSheetFragment

    @ContributesAndroidInjector(modules = [SessionBottomSheetFragmentModule::class])
    abstract fun contributeSessionBottomSheetFragment(): SessionBottomSheetFragment

    @ContributesAndroidInjector(modules = [ContinueWatchingBSFragModule::class])
    abstract fun contributeContinueWatchingBottomSheetFragment(): ContinueWatchingBottomSheetFragment

    @ContributesAndroidInjector(modules = [CombatBottomSheetFragmentModule::class])
    abstract fun contributeCombatBottomSheetFragment(): CombatBottomSheetFragment

    @ContributesAndroidInjector(modules = [DeclutterBSFragmentModule::class])
    abstract fun contributeDeclutterBottomSheetFragment(): DeclutterBottomSheetFragment

    /**
     * No modules; the sheet relies on bindings from the component that includes this module.
     */
    @ContributesAndroidInjector
    abstract fun contributeBuySubscriptionBottomSheet(): BuySubscriptionBottomSheet

    @ContributesAndroidInjector(modules = [EditPlannerBottomSheetFragmentModule::class])
    abstract fun contributeEditPlannerBottomSheet(): EditPlannerBottomSheet

    /**
     * PlannerFragment and PlannerFragmentV2 have separate keys and modules, so removing one of
     * these two methods leaves the other class's injection unchanged.
     */
    @ContributesAndroidInjector(modules = [PlannerFragmentModule::class])
    abstract fun contributePlannerFragment(): PlannerFragment

    @ContributesAndroidInjector(modules = [PlannerFragmentV2Module::class])
    abstract fun contributePlannerFragmentV2(): PlannerFragmentV2
}
