/*
 * Forwards each group call to GroupService unchanged and returns its NetworkResponse, which is
 * typed by the expected body and an error model. Every method is suspend, so it must run in a
 * coroutine. joinGroup is the only call whose error type is GroupJoinErrorResponse instead of
 * ErrorResponse.
 */
package com.quadator.unacademyhome.groups

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.groupModel.GroupInfo
import com.quadator.consumption.entitiesModule.groupModel.GroupInviteeInfo
import com.quadator.consumption.entitiesModule.groupModel.GroupJoinErrorResponse
import com.quadator.consumption.entitiesModule.groupModel.GroupMember
import com.quadator.consumption.entitiesModule.groupModel.MiniGroupInfo
import com.quadator.consumption.networkingModule.apiServices.GroupService
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

class GroupRepository(private val groupService: GroupService) {

    /**
     * Keyed by goal and returns only MiniGroupInfo, while fetchGroupDetails takes a group uid and
     * returns the full GroupInfo.
     */
    suspend fun fetchGroupInfo(goalUid: String): NetworkResponse<MiniGroupInfo, ErrorResponse> =
        groupService.fetchGroupInfo(goalUid)

    suspend fun fetchGroupDetails(groupUid: String): NetworkResponse<GroupInfo, ErrorResponse> =
        groupService.fetchGroupDetails(groupUid)

    suspend fun fetchGroupMemberInfo(userId: String, groupUid: String, goalUid: String): NetworkResponse<GroupMember, ErrorResponse> =
        groupService.fetchGroupMemberInfo(userId, groupUid, goalUid)

    suspend fun fetchGroupInviteeInfo(inviteeUid: String): NetworkResponse<GroupInviteeInfo, ErrorResponse> =
        groupService.fetchGroupInviteeInfo(inviteeUid)

    /**
     * The request fields are passed through as an untyped map, so their keys are not checked here.
     */
    suspend fun joinGroup(groupData: Map<String, Any>): NetworkResponse<GroupInfo, GroupJoinErrorResponse> =
        groupService.joinGroup(groupData)
}
