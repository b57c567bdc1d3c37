/*
 * Declares group operations. Non-suspending send methods report user events, such as a join click,
 * a change confirmation, a reached limit or a viewed invitation, together with the current goal.
 * Suspending calls return NetworkResponse results for group details, group info and notifications.
 */
package com.quadator.groups.api

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.groups.model.GroupInfo
import com.quadator.groups.model.GroupMemberShipStatus
import com.quadator.groups.model.GroupNotificationsResponse
import com.quadator.groups.model.MiniGroupInfo

interface GroupsApi {
    fun sendJoinGroupClicked(currentGoal: CurrentGoal?, id: Int?)
    fun sendChangeGroupConfirmed(currentGoal: CurrentGoal?, id: Int?)
    fun sendGroupLimitExceeded(currentGoal: CurrentGoal?, id: Int?)
    fun sendGroupInvitationViewed(currentGoal: CurrentGoal?, id: Int?)
    /**
     * Both the body and the error type are nullable here.
     */
    suspend fun fetchGroupDetails(groupId: String): NetworkResponse<GroupInfo?, ErrorResponse?>
    fun sendGroupViewedEvents(
        currentGoal: CurrentGoal?,
        group: MiniGroupInfo?,
        status: GroupMemberShipStatus
    )
    /**
     * Unlike fetchGroupDetails, the body and error types are non-null.
     */
    suspend fun fetchGroupInfo(groupId: String): NetworkResponse<MiniGroupInfo, ErrorResponse>
    fun sendGroupJoinHalted(currentGoal: CurrentGoal?)
    /**
     * Body and error are nullable, as in fetchGroupDetails.
     */
    suspend fun getGroupNotifications(
        groupId: String,
        lastDocId: String
    ): NetworkResponse<GroupNotificationsResponse?, ErrorResponse?>
}
