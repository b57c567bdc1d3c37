/*
 * Turns user actions on group screens into analytics events. Each public method picks a fixed
 * event name, builds a map of properties from the goal, group and feed values the caller holds,
 * and passes both to the injected IAnalyticsManager through send. Most values go through the
 * sanitized extension, so callers may pass nulls. The exceptions are group sizes counted from
 * groupInfo with a 0 fallback, the profile username, the membership status and the fixed notes
 * values. The class holds no state besides the manager, so its methods share nothing and need no
 * call order.
 */
package com.quadator.groups.event

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.NotesType
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.groups.model.FeedbackOption
import com.quadator.groups.model.GroupInfo
import com.quadator.groups.model.GroupMember
import com.quadator.groups.model.GroupMemberShipStatus
import com.quadator.groups.model.MiniGroupInfo

/**
 * The analytics manager is the only dependency and the only field, and every method calls its send
 * exactly once.
 */
class GroupEvents(
    private val analyticsManager: IAnalyticsManager,
) {

    /**
     * Sends only the goal's uid and name. A null goal still produces the event, with sanitized
     * applied to the null values.
     */
    fun sendGroupJoinClicked(
        currentGoal: CurrentGoal?,
    ) {
        // Event names are plain literals passed to send, so editing the text changes the name sent
        // for this action.
        val eventName = "Group - Join Group Clicked"

        // The lambda given to with returns the property map. The goal_uid and goal_name keys
        // appear in every method of this class.
        val analyticsData = AnalyticsData().with {
            hashMapOf(
                "goal_uid" to currentGoal?.uid.sanitized(),
                "goal_name" to currentGoal?.name.sanitized()
            )
        }
        // Nothing is returned or checked here, so any exception thrown by send propagates to the
        // caller.
        analyticsManager.send(
            eventName = eventName,
            analyticsData = analyticsData
        )
    }

    /**
     * Group size is counted from groupInfo's member list rather than passed in. It falls back to 0
     * when groupInfo or its groupMembers is null, so it is never null and is not sanitized.
     */
    fun sendActivityClickedEvents(
        currentGoal: CurrentGoal?,
        groupInfo: GroupInfo?,
        groupMember: GroupMember?
    ) {
        val eventName = "Group - Profile Activity Clicked"

        // profile_username joins first and last name with one space, using empty text for a null
        // part. For example, firstName "A" with a null lastName gives "A ", and a null member
        // gives a single space " ".
        val analyticsData = AnalyticsData().with {
            // The explicit type arguments fix the map's value type as Any?, since the entries mix
            // String and Int values.
            hashMapOf<String, Any?>(
                "goal_uid" to currentGoal?.uid.sanitized(),
                "goal_name" to currentGoal?.name.sanitized(),
                "group_size" to (groupInfo?.groupMembers?.size ?: 0),
                "profile_uid" to groupMember?.uid.sanitized(),
                "profile_username" to "${groupMember?.firstName ?: ""} ${groupMember?.lastName ?: ""}",
            )
        }
        analyticsManager.send(
            eventName = eventName,
            analyticsData = analyticsData
        )
    }

    /**
     * Builds the same properties as sendActivityClickedEvents, including the 0 group-size fallback
     * and the space-joined username; only the event name differs.
     */
    fun sendGroupMemberProfileEvents(
        currentGoal: CurrentGoal?,
        groupInfo: GroupInfo?,
        groupMember: GroupMember?
    ) {
        val eventName = "Group - Member Profile Viewed"

        val analyticsData = AnalyticsData().with {
            hashMapOf<String, Any?>(
                "goal_uid" to currentGoal?.uid.sanitized(),
                "goal_name" to currentGoal?.name.sanitized(),
                "group_size" to (groupInfo?.groupMembers?.size ?: 0),
                "profile_uid" to groupMember?.uid.sanitized(),
                "profile_username" to "${groupMember?.firstName ?: ""} ${groupMember?.lastName ?: ""}",
            )
        }
        analyticsManager.send(
            eventName = eventName,
            analyticsData = analyticsData
        )
    }

    /**
     * Like the profile events but without member fields. Group size again defaults to 0 when the
     * group or its member list is missing.
     */
    fun sendLearnerStatusClickedEvents(
        currentGoal: CurrentGoal?,
        groupInfo: GroupInfo?
    ) {
        val eventName = "Group - Learner Status Bar Clicked"

        val analyticsData = AnalyticsData().with {
            hashMapOf<String, Any?>(
                "goal_uid" to currentGoal?.uid.sanitized(),
                "goal_name" to currentGoal?.name.sanitized(),
                "group_size" to (groupInfo?.groupMembers?.size ?: 0),
            )
        }
        analyticsManager.send(
            eventName = eventName,
            analyticsData = analyticsData
        )
    }


    /**
     * From here most methods take groupSize as a nullable Int computed by the caller and pass it
     * through sanitized. A null size is therefore handled by sanitized instead of being replaced
     * with 0 as in the methods above.
     */
    fun sendGroupChangeClicked(
        currentGoal: CurrentGoal?,
        groupSize: Int?
    ) {
        val eventName = "Group - Group Change Clicked"

        val analyticsData = AnalyticsData().with {
            hashMapOf(
                "goal_uid" to currentGoal?.uid.sanitized(),
                "goal_name" to currentGoal?.name.sanitized(),
                "group_size" to groupSize.sanitized()

            )
        }
        analyticsManager.send(
            eventName = eventName,
            analyticsData = analyticsData
        )
    }

    /**
     * Same properties as sendGroupChangeClicked; only the event name marks the continue step.
     */
    fun sendGroupChangeContinueClicked(
        currentGoal: CurrentGoal?,
        groupSize: Int?
    ) {
        val eventName = "Group - Group Change Continue Clicked"

        val analyticsData = AnalyticsData().with {
            hashMapOf(
                "goal_uid" to currentGoal?.uid.sanitized(),
                "goal_name" to currentGoal?.name.sanitized(),
                "group_size" to groupSize.sanitized()

            )
        }
        analyticsManager.send(
            eventName = eventName,
            analyticsData = analyticsData
        )
    }

    fun sendGroupChangeConfirmed(
        currentGoal: CurrentGoal?,
        groupSize: Int?,
        feedbackOptionList: List<FeedbackOption>
    ) {
        // group_change_reason is the name of the first option whose value equals 1. An empty list,
        // or no option with value 1, gives null before sanitized. If several options have value 1,
        // only the first in list order is reported.
        val eventName = "Group - Group Change Confirmed"

        val analyticsData = AnalyticsData().with {
            hashMapOf(
                "goal_uid" to currentGoal?.uid.sanitized(),
                "goal_name" to currentGoal?.name.sanitized(),
                "group_size" to groupSize.sanitized(),
                "group_change_reason" to feedbackOptionList.find { it.value == 1 }?.name.sanitized()
            )
        }
        analyticsManager.send(
            eventName = eventName,
            analyticsData = analyticsData
        )
    }

    /**
     * The leave flow mirrors the change flow (clicked, continue clicked, confirmed), each step
     * sending the goal and the sanitized group size.
     */
    fun sendGroupLeaveClicked(
        currentGoal: CurrentGoal?,
        groupSize: Int?
    ) {
        val eventName = "Group - Leave Group Clicked"

        val analyticsData = AnalyticsData().with {
            hashMapOf(
                "goal_uid" to currentGoal?.uid.sanitized(),
                "goal_name" to currentGoal?.name.sanitized(),
                "group_size" to groupSize.sanitized()

            )
        }
        analyticsManager.send(
            eventName = eventName,
            analyticsData = analyticsData
        )
    }

    /**
     * Same payload as sendGroupLeaveClicked under the continue event name.
     */
    fun sendGroupLeaveContinueClicked(
        currentGoal: CurrentGoal?,
        groupSize: Int?
    ) {
        val eventName = "Group - Leave Group Continue Clicked"

        val analyticsData = AnalyticsData().with {
            hashMapOf(
                "goal_uid" to currentGoal?.uid.sanitized(),
                "goal_name" to currentGoal?.name.sanitized(),
                "group_size" to groupSize.sanitized()

            )
        }
        analyticsManager.send(
            eventName = eventName,
            analyticsData = analyticsData
        )
    }

    /**
     * Picks the reason exactly as sendGroupChangeConfirmed does, first option with value 1 or
     * null, but stores it under group_leave_reason.
     */
    fun sendGroupLeaveConfirmed(
        currentGoal: CurrentGoal?,
        groupSize: Int?,
        feedbackOptionList: List<FeedbackOption>
    ) {
        val eventName = "Group - Leave Group Confirmed"

        val analyticsData = AnalyticsData().with {
            hashMapOf(
                "goal_uid" to currentGoal?.uid.sanitized(),
                "goal_name" to currentGoal?.name.sanitized(),
                "group_size" to groupSize.sanitized(),
                "group_leave_reason" to feedbackOptionList.find { it.value == 1 }?.name.sanitized()
            )
        }
        analyticsManager.send(
            eventName = eventName,
            analyticsData = analyticsData
        )
    }

    /**
     * The feed type, subtype and reaction type are caller strings, each passed through sanitized.
     * They are added to the goal and size fields shared by all feed-card events.
     */
    fun sendFeedCardReactionClicked(
        currentGoal: CurrentGoal?,
        groupSize: Int?,
        feedType: String?,
        feedSubType: String?,
        reactionType: String?

    ) {
        val eventName = "Group - Feed Card Reaction"

        val analyticsData = AnalyticsData().with {
            hashMapOf(
                "goal_uid" to currentGoal?.uid.sanitized(),
                "goal_name" to currentGoal?.name.sanitized(),
                "group_size" to groupSize.sanitized(),
                "feed_card_type" to feedType.sanitized(),
                "feed_card_sub_type" to feedSubType.sanitized(),
                "reaction_type" to reactionType.sanitized(),
            )
        }
        analyticsManager.send(
            eventName = eventName,
            analyticsData = analyticsData
        )
    }

    /**
     * A long press reports the same card fields as a reaction but no reaction_type, under the
     * event name for viewing reactions.
     */
    fun sendFeedCardReactionLongClicked(
        currentGoal: CurrentGoal?,
        groupSize: Int?,
        feedType: String?,
        feedSubType: String?

    ) {
        val eventName = "Group - Feed Card Reactions Viewed"

        val analyticsData = AnalyticsData().with {
            hashMapOf(
                "goal_uid" to currentGoal?.uid.sanitized(),
                "goal_name" to currentGoal?.name.sanitized(),
                "group_size" to groupSize.sanitized(),
                "feed_card_type" to feedType.sanitized(),
                "feed_card_sub_type" to feedSubType.sanitized(),
            )
        }
        analyticsManager.send(
            eventName = eventName,
            analyticsData = analyticsData
        )
    }

    /**
     * Adds comment_type to the goal, size, type and subtype fields used by the other feed-card
     * events.
     */
    fun sendCommentPosted(
        currentGoal: CurrentGoal?,
        groupSize: Int?,
        feedType: String?,
        feedSubType: String?,
        commentType: String?
    ) {
        val eventName = "Group - Feed Card Comment"

        val analyticsData = AnalyticsData().with {
            hashMapOf(
                "goal_uid" to currentGoal?.uid.sanitized(),
                "goal_name" to currentGoal?.name.sanitized(),
                "group_size" to groupSize.sanitized(),
                "feed_card_type" to feedType.sanitized(),
                "feed_card_sub_type" to feedSubType.sanitized(),
                "comment_type" to commentType.sanitized(),
            )
        }

        analyticsManager.send(
            eventName = eventName,
            analyticsData = analyticsData
        )
    }


    /**
     * Sends the same keys as sendFeedCardViewed; only the event name separates a click from a
     * view.
     */
    fun sendFeedCardClicked(
        currentGoal: CurrentGoal?,
        groupSize: Int?,
        feedType: String?,
        feedSubType: String?
    ) {
        val eventName = "Group - Feed Card Clicked"

        val analyticsData = AnalyticsData().with {
            hashMapOf(
                "goal_uid" to currentGoal?.uid.sanitized(),
                "goal_name" to currentGoal?.name.sanitized(),
                "group_size" to groupSize.sanitized(),
                "feed_card_type" to feedType.sanitized(),
                "feed_card_sub_type" to feedSubType.sanitized(),
            )
        }
        analyticsManager.send(
            eventName = eventName,
            analyticsData = analyticsData
        )
    }


    /**
     * Same goal and size payload as sendWeeklyLeaderboardClicked; the two differ only in event
     * name.
     */
    fun sendWeeklyScoreboardClicked(
        currentGoal: CurrentGoal?,
        groupSize: Int?
    ) {
        val eventName = "Group - Weekly Scoreboard Clicked"

        val analyticsData = AnalyticsData().with {
            hashMapOf(
                "goal_uid" to currentGoal?.uid.sanitized(),
                "goal_name" to currentGoal?.name.sanitized(),
                "group_size" to groupSize.sanitized(),
            )
        }
        analyticsManager.send(
            eventName = eventName,
            analyticsData = analyticsData
        )
    }

    /**
     * Leaderboard counterpart of sendWeeklyScoreboardClicked with an identical property set.
     */
    fun sendWeeklyLeaderboardClicked(
        currentGoal: CurrentGoal?,
        groupSize: Int?
    ) {
        val eventName = "Group - Weekly Leaderboard Clicked"

        val analyticsData = AnalyticsData().with {
            hashMapOf(
                "goal_uid" to currentGoal?.uid.sanitized(),
                "goal_name" to currentGoal?.name.sanitized(),
                "group_size" to groupSize.sanitized(),
            )
        }
        analyticsManager.send(
            eventName = eventName,
            analyticsData = analyticsData
        )
    }

    /**
     * Invite clicks and the maximum-invitation notice in sendGroupLimited send identical goal and
     * size properties.
     */
    fun sendGroupInviteClicked(
        currentGoal: CurrentGoal?,
        groupSize: Int?
    ) {
        val eventName = "Group - Invite Clicked"
        val analyticsData = AnalyticsData().with {
            hashMapOf(
                "goal_uid" to currentGoal?.uid.sanitized(),
                "goal_name" to currentGoal?.name.sanitized(),
                "group_size" to groupSize.sanitized(),
            )
        }
        analyticsManager.send(
            eventName = eventName,
            analyticsData = analyticsData
        )
    }

    /**
     * Uses the maximum invitation notification name, which is distinct from the maximum
     * participation name used by sendGroupLimitExceeded.
     */
    fun sendGroupLimited(
        currentGoal: CurrentGoal?,
        groupSize: Int?
    ) {
        val eventName = "Group - Maximum Invitation notification"
        val analyticsData = AnalyticsData().with {
            hashMapOf(
                "goal_uid" to currentGoal?.uid.sanitized(),
                "goal_name" to currentGoal?.name.sanitized(),
                "group_size" to groupSize.sanitized(),
            )
        }
        analyticsManager.send(
            eventName = eventName,
            analyticsData = analyticsData
        )
    }


    /**
     * Takes MiniGroupInfo rather than GroupInfo, and its size is the nullable member count passed
     * through sanitized, so a missing list reaches sanitized as null instead of becoming 0.
     * membership_status is the enum constant's name, so renaming a constant changes the reported
     * value.
     */
    fun sendGroupViewedEvents(
        currentGoal: CurrentGoal?,
        groupInfo: MiniGroupInfo?,
        groupMemberShipStatus: GroupMemberShipStatus
    ) {
        val eventName = "Group - Group Viewed"

        val analyticsData = AnalyticsData().with {
            hashMapOf<String, Any?>(
                "goal_uid" to currentGoal?.uid.sanitized(),
                "goal_name" to currentGoal?.name.sanitized(),
                "group_size" to groupInfo?.groupMembers?.size.sanitized(),
                "membership_status" to groupMemberShipStatus.name
            )
        }
        analyticsManager.send(
            eventName = eventName,
            analyticsData = analyticsData
        )
    }

    /**
     * Goal-only payload like sendGroupJoinClicked; no size is sent because none is passed in.
     */
    fun sendGroupJoinHalted(
        currentGoal: CurrentGoal?,
    ) {
        val eventName = "Group - Join Halt Notification"

        val analyticsData = AnalyticsData().with {
            hashMapOf(
                "goal_uid" to currentGoal?.uid.sanitized(),
                "goal_name" to currentGoal?.name.sanitized(),
            )
        }
        analyticsManager.send(
            eventName = eventName,
            analyticsData = analyticsData
        )
    }

    /**
     * Same payload as sendJoinGroupClicked; only the event name separates viewing the invitation
     * from clicking it.
     */
    fun sendGroupInvitationViewed(
        currentGoal: CurrentGoal?,
        groupSize: Int?
    ) {
        val eventName = "Group - Join Invitation Viewed"

        val analyticsData = AnalyticsData().with {
            hashMapOf(
                "goal_uid" to currentGoal?.uid.sanitized(),
                "goal_name" to currentGoal?.name.sanitized(),
                "group_size" to groupSize.sanitized()
            )
        }
        analyticsManager.send(
            eventName = eventName,
            analyticsData = analyticsData
        )
    }

    /**
     * Despite the similar method name, this sends the join invitation clicked event with a group
     * size, unlike sendGroupJoinClicked, which sends join group clicked with only goal fields.
     */
    fun sendJoinGroupClicked(
        currentGoal: CurrentGoal?,
        groupSize: Int?
    ) {
        val eventName = "Group - Join Invitation Clicked"

        val analyticsData = AnalyticsData().with {
            hashMapOf(
                "goal_uid" to currentGoal?.uid.sanitized(),
                "goal_name" to currentGoal?.name.sanitized(),
                "group_size" to groupSize.sanitized()
            )
        }
        analyticsManager.send(
            eventName = eventName,
            analyticsData = analyticsData
        )
    }

    /**
     * Reuses the event name of sendGroupChangeConfirmed but adds no group_change_reason key, so
     * events under that name may arrive with or without a reason.
     */
    fun sendChangeGroupConfirmed(
        currentGoal: CurrentGoal?,
        groupSize: Int?
    ) {
        val eventName = "Group - Group Change Confirmed"

        val analyticsData = AnalyticsData().with {
            hashMapOf(
                "goal_uid" to currentGoal?.uid.sanitized(),
                "goal_name" to currentGoal?.name.sanitized(),
                "group_size" to groupSize.sanitized()
            )
        }
        analyticsManager.send(
            eventName = eventName,
            analyticsData = analyticsData
        )
    }

    /**
     * Payload matches sendGroupLimited; only the event name marks the participation limit instead
     * of the invitation limit.
     */
    fun sendGroupLimitExceeded(
        currentGoal: CurrentGoal?,
        groupSize: Int?
    ) {
        val eventName = "Group - Maximum Participation notification"

        val analyticsData = AnalyticsData().with {
            hashMapOf(
                "goal_uid" to currentGoal?.uid.sanitized(),
                "goal_name" to currentGoal?.name.sanitized(),
                "group_size" to groupSize.sanitized()
            )
        }
        analyticsManager.send(
            eventName = eventName,
            analyticsData = analyticsData
        )
    }

    /**
     * Emits a notes event rather than a group one. last_primary_source_section is always "Groups"
     * and note_type is the type of NotesType.PDF, and both are sent without sanitized.
     */
    fun sendGroupsNotesPDFViewed(
        currentGoal: CurrentGoal?
    ) {
        val eventName = "Notes - Viewed"

        val analyticsData = AnalyticsData().with {
            hashMapOf(
                "goal_uid" to currentGoal?.uid.sanitized(),
                "goal_name" to currentGoal?.name.sanitized(),
                "last_primary_source_section" to "Groups",
                "note_type" to NotesType.PDF.type
            )
        }

        analyticsManager.send(
            eventName = eventName,
            analyticsData = analyticsData
        )
    }

    /**
     * View counterpart of sendFeedCardClicked with the same five keys, each feed field sanitized.
     */
    fun sendFeedCardViewed(
        currentGoal: CurrentGoal?,
        groupSize: Int?,
        feedType: String?,
        feedSubType: String?
    ) {
        val eventName = "Group - Feed Card Viewed"

        val analyticsData = AnalyticsData().with {
            hashMapOf(
                "goal_uid" to currentGoal?.uid.sanitized(),
                "goal_name" to currentGoal?.name.sanitized(),
                "group_size" to groupSize.sanitized(),
                "feed_card_type" to feedType.sanitized(),
                "feed_card_sub_type" to feedSubType.sanitized(),
            )
        }
        analyticsManager.send(
            eventName = eventName,
            analyticsData = analyticsData
        )
    }
}
