/*
 * Declares injector subcomponents for the twelve group screens listed here, fragments and bottom
 * sheets alike, each filed in the injector map under its returned class. Every entry is marked
 * @FragmentScope, so a binding with that scope in an entry's module is created once per
 * subcomponent, which means once per injected screen, and is shared by all of that screen's
 * injected members. Entries that name a module get that module's bindings added to the enclosing
 * graph; entries without one see only the parent graph plus the screen itself.
 */
package com.quadator.groups.di

import com.quadator.consumption.basestylemodule.di.FragmentScope
import com.quadator.groups.ui.GroupChangeFeedbackFragment
import com.quadator.groups.ui.GroupCommentFragment
import com.quadator.groups.ui.GroupComplimentBS
import com.quadator.groups.ui.GroupFeedFragment
import com.quadator.groups.ui.GroupLeaderboardBS
import com.quadator.groups.ui.GroupLeaveFeedbackFragment
import com.quadator.groups.ui.GroupLeaveValuePropFragment
import com.quadator.groups.ui.GroupMemberDetailBottomSheet
import com.quadator.groups.ui.GroupMembersBottomSheetFragment
import com.quadator.groups.ui.GroupScoreboardBS
import com.quadator.groups.ui.GroupsJoinFragment
import com.quadator.groups.ui.GroupsLoadingFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class GroupActivityFragmentsModule {
    @FragmentScope
    @ContributesAndroidInjector(modules = [GroupChangeFeedbackFragModule::class])
    abstract fun contributeGroupChangeFeedbackFragment(): GroupChangeFeedbackFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [GroupCommentFragModule::class])
    abstract fun contributeGroupCommentFragment(): GroupCommentFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [GroupComplimentFragModule::class])
    abstract fun contributeGroupComplimentBS(): GroupComplimentBS

    /**
     * No module is listed, so this subcomponent adds only the sheet instance; everything it
     * injects must come from the enclosing component. The map key is the return type,
     * GroupMemberDetailBottomSheet.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeGroupDetailFragment(): GroupMemberDetailBottomSheet

    @FragmentScope
    @ContributesAndroidInjector(modules = [GroupFeedFragModule::class])
    abstract fun contributeGroupFeedFragment(): GroupFeedFragment

    /**
     * GroupsJoinFragment, GroupLeaderboardBS and GroupsLoadingFragment also list no module, so
     * they can use only the parent graph and their own instance.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeGroupJoinFragment(): GroupsJoinFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeGroupLeaderboardBS(): GroupLeaderboardBS

    @FragmentScope
    @ContributesAndroidInjector(modules = [GroupLeaveFeedbackFragModule::class])
    abstract fun contributeGroupLeaveFeedbackFragment(): GroupLeaveFeedbackFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [GroupLeaveValuePropsFragModule::class])
    abstract fun contributeGroupLeaveValuePropsFragment(): GroupLeaveValuePropFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeGroupLoadingFragment(): GroupsLoadingFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [GroupMembersBsModule::class])
    abstract fun contributeGroupMembersBsFragment(): GroupMembersBottomSheetFragment

    /**
     * The order of these functions does not matter; each one adds an independent map entry, and
     * two entries with the same return type would fail the build.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [GroupScoreboardBSModule::class])
    abstract fun contributeGroupScoreboardBS(): GroupScoreboardBS
}
