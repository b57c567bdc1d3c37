/*
 * Implements GroupsApi by pure delegation: the three network reads go straight to GroupRepository
 * and return its NetworkResponse untouched, and the six send methods pass their arguments
 * unchanged to GroupEvents. The class holds no state besides these two injected collaborators, so
 * calls need no particular order, and any error handling happens in the delegates or the caller.
 */
package com.quadator.groups.repository

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.groups.api.GroupsApi
import com.quadator.groups.data.GroupRepository
import com.quadator.groups.event.GroupEvents
import com.quadator.groups.model.GroupInfo
import com.quadator.groups.model.GroupMemberShipStatus
import com.quadator.groups.model.GroupNotificationsResponse
import com.quadator.groups.model.MiniGroupInfo

class GroupsApiImpl constructor(
    private val groupsRepository: GroupRepository,
    private val events: GroupEvents
) : GroupsApi {

    override suspend fun fetchGroupInfo(goalUid: String):
            NetworkResponse<MiniGroupInfo, ErrorResponse> {
        return groupsRepository.fetchGroupInfo(goalUid)
    }

    override suspend fun fetchGroupDetails(groupUid: String):
            NetworkResponse<GroupInfo, ErrorResponse> {
        return groupsRepository.fetchGroupDetails(groupUid)
    }

    /**
     * objectId is handed to the repository as its second argument, and blank values are not
     * checked here.
     */
    override suspend fun getGroupNotifications(
        groupUid: String,
        objectId: String
    ): NetworkResponse<GroupNotificationsResponse, ErrorResponse> {
        return groupsRepository.getGroupNotifications(groupUid, objectId)
    }

    /**
     * A nullable goal and group info are forwarded as they are; what to send when they are null is
     * left to GroupEvents.
     */
    override fun sendGroupViewedEvents(
        goal: CurrentGoal?,
        shortGroupInfo: MiniGroupInfo?,
        membershipStatus: GroupMemberShipStatus
    ) {
        events.sendGroupViewedEvents(goal, shortGroupInfo, membershipStatus)
    }

    override fun sendGroupJoinHalted(goal: CurrentGoal?) {
        events.sendGroupJoinHalted(goal)
    }

    /**
     * groupSeatsUsed may be null, and like the goal it is passed through unchanged.
     */
    override fun sendGroupInvitationViewed(goal: CurrentGoal?, groupSeatsUsed: Int?) {
        events.sendGroupInvitationViewed(goal, groupSeatsUsed)
    }

    override fun sendJoinGroupClicked(goal: CurrentGoal?, groupSeatsUsed: Int?) {
        events.sendJoinGroupClicked(goal, groupSeatsUsed)
    }

    override fun sendChangeGroupConfirmed(goal: CurrentGoal?, groupSeatsUsed: Int?) {
        events.sendChangeGroupConfirmed(goal, groupSeatsUsed)
    }

    override fun sendGroupLimitExceeded(goal: CurrentGoal?, groupSeatsUsed: Int?) {
        events.sendGroupLimitExceeded(goal, groupSeatsUsed)
    }
}
