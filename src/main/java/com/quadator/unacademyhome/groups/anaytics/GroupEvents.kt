/*
 * Turns group-screen interactions into analytics events and hands each one to the injected
 * analytics manager. Every method builds an AnalyticsData from a hash map keyed by goal uid and
 * goal name, adds group size or member profile fields where relevant, and sends the result under a
 * fixed event name. The manager is the only state shared across calls, and no method relies on
 * another having run first.
 */
package com.quadator.unacademyhome.groups.anaytics

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.groupModel.GroupInfo
import com.quadator.consumption.entitiesModule.groupModel.GroupMember
import javax.inject.Inject

/**
 * The manager arrives through constructor injection, so callers get this class from the injection
 * graph instead of building payloads themselves.
 */
class GroupEvents @Inject constructor(private val manager: IAnalyticsManager) {

    /**
     * Group size is counted from the member list itself, so it reflects whatever members the
     * supplied GroupInfo holds at call time.
     */
    fun sendGroupViewedEvents(currentGoal: CurrentGoal?, groupInfo: GroupInfo?) {
        // The value returned by with is what also passes to the manager, so the map built in this
        // lambda becomes the event payload.
        AnalyticsData().with {
            hashMapOf(
                "goal_uid" to currentGoal?.uid.sanitized(),
                "goal_name" to currentGoal?.name.sanitized(),
                "group_size" to groupInfo?.groupMembers?.size.sanitized()
            )
        }.also { manager.send("Group - Group Viewed", it) }
    }

    /**
     * Unlike the viewed event, group_size here falls back to 0 when the group info or its member
     * list is null instead of going through sanitized. The username joins first and last name with
     * one space, so first name "A" and a null last name give "A ", and a null member gives a lone
     * space.
     */
    fun sendGroupMemberProfileEvents(
        currentGoal: CurrentGoal?,
        groupInfo: GroupInfo?,
        groupMember: GroupMember?
    ) {
        AnalyticsData().with {
            hashMapOf(
                "goal_uid" to currentGoal?.uid.sanitized(),
                "goal_name" to currentGoal?.name.sanitized(),
                "group_size" to (groupInfo?.groupMembers?.size ?: 0),
                "profile_uid" to groupMember?.uid.sanitized(),
                "profile_username" to "${groupMember?.firstName.orEmpty()} ${groupMember?.lastName.orEmpty()}"
            )
        }.also { manager.send(key = "Group - Learner profile Clicked", data = it) }
    }

    /**
     * Builds the same five fields as the learner profile event and differs only in the event name,
     * so the two payloads stay identical only if both are edited together.
     */
    fun sendActivityClickedEvents(
        currentGoal: CurrentGoal?,
        groupInfo: GroupInfo?,
        groupMember: GroupMember?
    ) {
        AnalyticsData().with {
            hashMapOf(
                "goal_uid" to currentGoal?.uid.sanitized(),
                "goal_name" to currentGoal?.name.sanitized(),
                "group_size" to (groupInfo?.groupMembers?.size ?: 0),
                "profile_uid" to groupMember?.uid.sanitized(),
                "profile_username" to "${groupMember?.firstName.orEmpty()} ${groupMember?.lastName.orEmpty()}"
            )
        }.also {
            manager.send(key = "Group - Profile Activity Clicked", data = it)
        }
    }

    /**
     * Takes the group size as a ready count rather than a GroupInfo, so the caller decides which
     * size gets reported.
     */
    fun sendGroupInviteClicked(currentGoal: CurrentGoal?, groupSize: Int?) {
        AnalyticsData().with {
            hashMapOf(
                "goal_uid" to currentGoal?.uid.sanitized(),
                "goal_name" to currentGoal?.name.sanitized(),
                "group_size" to groupSize.sanitized()
            )
        }.also { manager.send(key = "Group - Invite Clicked", data = it) }
    }

    /**
     * Carries only the two goal fields, with no group size attached.
     */
    fun sendGroupJoinHalted(currentGoal: CurrentGoal?) {
        AnalyticsData().with {
            hashMapOf(
                "goal_uid" to currentGoal?.uid.sanitized(),
                "goal_name" to currentGoal?.name.sanitized()
            )
        }.also { manager.send(key = "Group - Join Halt Notification", data = it) }
    }

    /**
     * Same three-field payload as the invite event; only the event name differs.
     */
    fun sendGroupInvitationViewed(currentGoal: CurrentGoal?, groupSize: Int?) {
        AnalyticsData().with {
            hashMapOf(
                "goal_uid" to currentGoal?.uid.sanitized(),
                "goal_name" to currentGoal?.name.sanitized(),
                "group_size" to groupSize.sanitized()
            )
        }.also { manager.send(key = "Group - Join Invitation Viewed", data = it) }
    }

    fun sendJoinGroupClicked(currentGoal: CurrentGoal?, groupSize: Int?) {
        AnalyticsData().with {
            hashMapOf(
                "goal_uid" to currentGoal?.uid.sanitized(),
                "goal_name" to currentGoal?.name.sanitized(),
                "group_size" to groupSize.sanitized()
            )
        }.also { manager.send(key = "Group - Join Invitation Clicked", data = it) }
    }

    /**
     * The size passed here is whatever the caller holds when the change is confirmed.
     */
    fun sendChangeGroupConfirmed(currentGoal: CurrentGoal?, groupSize: Int?) {
        AnalyticsData().with {
            hashMapOf(
                "goal_uid" to currentGoal?.uid.sanitized(),
                "goal_name" to currentGoal?.name.sanitized(),
                "group_size" to groupSize.sanitized()
            )
        }.also { manager.send(key = "Group - Group Change Confirmed", data = it) }
    }

    /**
     * Shares its payload with the join and invite events, differing only in the event name.
     */
    fun sendGroupLimited(currentGoal: CurrentGoal?, groupSize: Int?) {
        AnalyticsData().with {
            hashMapOf(
                "goal_uid" to currentGoal?.uid.sanitized(),
                "goal_name" to currentGoal?.name.sanitized(),
                "group_size" to groupSize.sanitized()
            )
        }.also { manager.send(key = "Group - Maximum Invitation notification", data = it) }
    }

    /**
     * Identical payload to sendGroupLimited; the two are told apart only by the event name sent.
     */
    fun sendGroupLimitExceeded(currentGoal: CurrentGoal?, groupSize: Int?) {
        AnalyticsData().with {
            hashMapOf(
                "goal_uid" to currentGoal?.uid.sanitized(),
                "goal_name" to currentGoal?.name.sanitized(),
                "group_size" to groupSize.sanitized()
            )
        }.also { manager.send(key = "Group - Maximum Participation notification", data = it) }
    }
}
