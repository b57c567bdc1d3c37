/*
 * Dagger module listing fragments for android injection. Each ContributesAndroidInjector method
 * makes Dagger generate a FragmentScope subcomponent for the returned fragment type, install the
 * named modules in it, and register its injector factory under that fragment class. The fragment
 * instance is bound inside its own subcomponent, which is how module methods such as those in
 * CalendarFragmentModule can take the fragment as a parameter. Bindings not found in the listed
 * modules are looked up in the parent component.
 */
package com.quadator.unacademyhome.di.module

import com.quadator.unacademyhome.calendar.CalendarDrawerFragment
import com.quadator.unacademyhome.di.module.planner.PlannerFragmentModule
import com.quadator.unacademyhome.groups.GroupMemberDetailBottomSheet
import com.quadator.unacademyhome.groups.GroupsFragment
import com.quadator.unacademyhome.menu.di.MenuDaggerModule
import com.quadator.unacademyhome.menu.ui.MenuDialogFragment
import com.quadator.unacademyhome.planner.ui.PlannerFragment
import com.quadator.unacademyhome.planner.ui.combatBottomSheet.CombatBottomSheetFragment
import com.quadator.unacademyhome.planner.ui.sessionBottomSheet.SessionBottomSheetFragment
import com.quadator.unacademyhome.planner.ui.testBottomSheet.TestBottomSheetFragment
import com.quadator.unacademyhome.presubscription.ui.PreSubscriptionHomeFragment
import com.quadator.unacademyhome.profile.dagger.ProfileFragmentModule
import com.quadator.unacademyhome.profile.fragment.AchievementDescriptionBottomSheet
import com.quadator.unacademyhome.profile.fragment.ProfileFragment
import com.quadator.unacademyhome.profile.fragment.ProfileGoalListBottomSheet
import com.quadator.unacademyhome.unlock.UnlockFragmentModule
import com.quadator.unacademyhome.unlock.UnlockFreePlanBSFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Here we have provided list of Fragments and also certain dependencies('s) that are required by these Fragments.
 *
 *
 * Note:
 * 1) Every Fragment injected here should have **FragmentScope** annotation
 * 2) Every module used for binding should have respective **FragmentScope** annotation
 */
@Module
abstract class HomeFragModule {

    /**
     * CalendarFragmentModule chains service, remote source, repository and ViewModel, all cached
     * for the life of this one subcomponent.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [CalendarFragmentModule::class])
    abstract fun contributeCalendarFragment(): CalendarDrawerFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [TestBottomSheetFragmentModule::class])
    abstract fun contributeTestBottomSheetFragment(): TestBottomSheetFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [SessionBottomSheetFragmentModule::class])
    abstract fun contributeSessionBottomSheetFragment(): SessionBottomSheetFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [CombatBottomSheetFragmentModule::class])
    abstract fun contributeCombatBottomSheetFragment(): CombatBottomSheetFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [PlannerFragmentModule::class])
    abstract fun contributePlannerFragment(): PlannerFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [PreSubscriptionFragmentModule::class])
    abstract fun contributePreSubscriptionHomeFragment(): PreSubscriptionHomeFragment

    /**
     * GroupsFragmentModule needs a GroupsFragment, which this subcomponent supplies as its seed
     * instance.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [GroupsFragmentModule::class])
    abstract fun contributeGroupsFragment(): GroupsFragment

    /**
     * No modules are listed, so this sheet can only receive bindings that the parent component
     * already has; the same holds for the achievements sheet further down.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeGoalListFragment(): ProfileGoalListBottomSheet

    /**
     * GroupsFragmentModule is reused here, so this sheet's subcomponent keeps its own scoped
     * Activity binding, separate from the one in the groups fragment's subcomponent.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [GroupsFragmentModule::class])
    abstract fun contributeGroupDetailFragment(): GroupMemberDetailBottomSheet

    /**
     * ProfileFragmentModule's bindings are visible only inside the profile fragment's
     * subcomponent, not to the profile bottom sheets listed beside it.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ProfileFragmentModule::class])
    abstract fun contributeProfileFragment(): ProfileFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun getAchievementsBs(): AchievementDescriptionBottomSheet

    @FragmentScope
    @ContributesAndroidInjector(modules = [UnlockFragmentModule::class])
    abstract fun contributeUnlockFreePlanFragment(): UnlockFreePlanBSFragment

    /**
     * The menu dialog's subcomponent installs MenuDaggerModule, so each injected dialog instance
     * gets fresh FragmentScope bindings.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [MenuDaggerModule::class])
    abstract fun contributeMenuFragment(): MenuDialogFragment
}
