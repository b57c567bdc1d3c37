/*
 * Forwards each group-related call to a GroupService and hands back its NetworkResponse unchanged,
 * so callers see the service's success or error variants directly. The one piece of shared state
 * is currentMiniGroupInfoFlow, which only fetchGroupInfo writes: a successful fetch pushes the
 * body into it, while a failed one leaves the previous value in place. Collectors of that flow
 * therefore see null until the first successful fetchGroupInfo for any group. Apart from
 * rejoinGroup, which builds its own request body, every method passes its arguments through as
 * received.
 */
package com.quadator.groups.data

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.groups.model.AddCommentRequest
import com.quadator.groups.model.GroupComment
import com.quadator.groups.model.GroupCommentResponse
import com.quadator.groups.model.GroupCompliment
import com.quadator.groups.model.GroupFeedResponse
import com.quadator.groups.model.GroupInfo
import com.quadator.groups.model.GroupInviteeInfo
import com.quadator.groups.model.GroupJoinErrorResponse
import com.quadator.groups.model.GroupLeaveValuePropResponse
import com.quadator.groups.model.GroupMember
import com.quadator.groups.model.GroupNotificationsResponse
import com.quadator.groups.model.GroupsFeedbackResponse
import com.quadator.groups.model.GroupsFeedbackSubmitModel
import com.quadator.groups.model.LearnerOnlineStatusItem
import com.quadator.groups.model.MiniGroupInfo
import com.quadator.groups.model.ReactionRequest
import com.quadator.groups.repository.GroupService
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.ResponseBody

class GroupRepository(private val groupService: GroupService) {

    /**
     * Starts as null and holds the last successfully fetched MiniGroupInfo from whichever group
     * was fetched most recently; it is a public MutableStateFlow, so code outside this class can
     * also overwrite it.
     */
    val currentMiniGroupInfoFlow: MutableStateFlow<MiniGroupInfo?> = MutableStateFlow(null)

    suspend fun fetchGroupInfo(groupId: String): NetworkResponse<MiniGroupInfo, ErrorResponse> {
        // also runs the side effect and then returns the same response object, so callers get the
        // service result whether or not it succeeded.
        return groupService.fetchGroupInfo(groupId).also { response ->
            if (response is NetworkResponse.Success) {
                // Because this is a StateFlow, emitting a body equal to the current value does not
                // notify collectors again.
                currentMiniGroupInfoFlow.emit(response.body)
            }
        }
    }

    suspend fun fetchGroupReactions(groupId: String, entityId: String): NetworkResponse<List<GroupCompliment>, ErrorResponse> =
        groupService.fetchGroupReactions(groupId, entityId)

    suspend fun addComment(commentRequest: AddCommentRequest): NetworkResponse<GroupComment, ErrorResponse> =
        groupService.addComment(commentRequest)

    suspend fun fetchComments(groupId: String, entityId: String): NetworkResponse<GroupCommentResponse, ErrorResponse> =
        groupService.fetchComments(groupId, entityId)

    suspend fun fetchLearnerStatusItems(groupId: String, entityId: String): NetworkResponse<List<LearnerOnlineStatusItem>, ErrorResponse> =
        groupService.fetchLearnerStatusItems(groupId, entityId)

    suspend fun fetchGroupMemberInfo(groupId: String, entityId: String, memberId: String): NetworkResponse<GroupMember, ErrorResponse> =
        groupService.fetchGroupMemberInfo(groupId, entityId, memberId)

    suspend fun addReaction(reactionRequest: ReactionRequest): NetworkResponse<ResponseBody, ErrorResponse> =
        groupService.addReaction(reactionRequest)

    suspend fun deleteReaction(reactionRequest: ReactionRequest): NetworkResponse<ResponseBody, ErrorResponse> =
        groupService.deleteReaction(reactionRequest)

    /**
     * The service expects a request body, so the group id is wrapped in a one-entry map under the
     * key object_id rather than passed as a path value.
     */
    suspend fun rejoinGroup(groupId: String): NetworkResponse<Any, ErrorResponse> =
        groupService.reJoinGroup(mapOf("object_id" to groupId))

    suspend fun fetchGroupDetails(groupId: String): NetworkResponse<GroupInfo, ErrorResponse> =
        groupService.fetchGroupDetails(groupId)

    suspend fun fetchGroupInviteeInfo(groupId: String): NetworkResponse<GroupInviteeInfo, ErrorResponse> =
        groupService.fetchGroupInviteeInfo(groupId)

    /**
     * The map is forwarded untouched, and unlike the other calls the error side is
     * GroupJoinErrorResponse, so callers must handle a different error body here.
     */
    suspend fun joinGroup(map: Map<String, Any>): NetworkResponse<GroupInfo, GroupJoinErrorResponse> =
        groupService.joinGroup(map)

    suspend fun getGroupNotifications(groupId: String, entityId: String): NetworkResponse<GroupNotificationsResponse, ErrorResponse> =
        groupService.getGroupNotifications(groupId, entityId)

    /**
     * The chosen feedback is submitted together with the group id in a single call; the choices
     * offered for it come from getChangeGroupFeedbackChoices.
     */
    suspend fun changeGroup(
        groupId: String,
        changeGroupFeedbackModel: GroupsFeedbackSubmitModel
    ): NetworkResponse<Any, ErrorResponse> {
        return groupService.changeGroup(groupId, changeGroupFeedbackModel)
    }

    suspend fun getChangeGroupFeedbackChoices(): NetworkResponse<GroupsFeedbackResponse, ErrorResponse> {
        return groupService.getChangeGroupFeedbackChoices()
    }

    suspend fun getLeaveGroupFeedbackChoices(): NetworkResponse<GroupsFeedbackResponse, ErrorResponse> {
        return groupService.getLeaveGroupFeedbackChoices()
    }

    /**
     * Mirrors changeGroup, with the choices coming from getLeaveGroupFeedbackChoices instead.
     */
    suspend fun leaveGroup(
        groupId: String,
        leaveGroupFeedbackModel: GroupsFeedbackSubmitModel
    ): NetworkResponse<Any, ErrorResponse> {
        return groupService.leaveGroup(groupId, leaveGroupFeedbackModel)
    }

    suspend fun fetchLeaveGroupValueProps(groupId: String): NetworkResponse<GroupLeaveValuePropResponse, ErrorResponse> {
        return groupService.fetchLeaveGroupValueProps(groupId)
    }

    /**
     * Page number and size go to the service as given; nothing here checks their range or keeps
     * track of which pages have already been loaded.
     */
    suspend fun getFeedItems(
        groupId: String,
        entityId: String,
        pageNumber: Int,
        pageSize: Int
    ): NetworkResponse<GroupFeedResponse, ErrorResponse> {
        return groupService.getFeedItems(groupId, entityId, pageNumber, pageSize)
    }

}
