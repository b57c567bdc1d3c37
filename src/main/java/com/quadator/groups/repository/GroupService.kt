/*
 * Declares the Retrofit endpoints for groups: reading group info, members, feed, comments,
 * reactions, notifications and feedback choices, and posting comments, reactions, join, rejoin,
 * leave and change requests. Retrofit generates the implementation, which GroupClient creates.
 * Each method is a suspend call returning NetworkResponse, typed with a response model and an
 * error model. Paths with a leading slash resolve from the host root of the base URL, while the
 * others are appended to the base URL's own path, so the two kinds only match when that path is
 * empty.
 */
package com.quadator.groups.repository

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
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface GroupService {

    /**
     * Looks the group up by goal rather than by group id; the detail call below takes group_uid
     * instead.
     */
    @GET("/v2/group/info/")
    suspend fun fetchGroupInfo(@Query("goal_uid") goalUid: String): NetworkResponse<MiniGroupInfo, ErrorResponse>

    @GET("/v1/group/detail/")
    suspend fun fetchGroupDetails(@Query("group_uid") groupUid: String): NetworkResponse<GroupInfo, ErrorResponse>

    /*
    * Get group member information for the user
    * */
    @GET("/v2/group/member_details")
    suspend fun fetchGroupMemberInfo(
        @Query("user_uid") userUid: String,
        @Query("group_uid") groupUid: String,
        @Query("goal_uid") goalUid: String
    ): NetworkResponse<GroupMember, ErrorResponse>

    /**
     * Comments belong to one post within one group, so both ids go on the query.
     */
    @GET("v1/group/comment/")
    suspend fun fetchComments(
        @Query("group_uid") groupUid: String,
        @Query("post_uid") postUid: String
    ): NetworkResponse<GroupCommentResponse, ErrorResponse>

    @GET("v1/group/reaction/")
    suspend fun fetchGroupReactions(
        @Query("group_uid") groupUid: String,
        @Query("post_uid") postUid: String
    ): NetworkResponse<List<GroupCompliment>, ErrorResponse>

    /** status of group member.*/
    @GET("v1/group/member/status/")
    suspend fun fetchLearnerStatusItems(
        @Query("group_uid") groupUid: String,
        @Query("goal_uid") goalUid: String,
    ): NetworkResponse<List<LearnerOnlineStatusItem>, ErrorResponse>

    /**
     * The group uid is sent under the query name object_id, not group_uid.
     */
    @GET("v1/group/leave_stats/")
    suspend fun fetchLeaveGroupValueProps(
        @Query("object_id") groupUid: String
    ): NetworkResponse<GroupLeaveValuePropResponse, ErrorResponse>

    /**
     * Offset paging: the server is asked for limit items starting at offset, so limit 20 with
     * offset 40 requests the third page of twenty.
     */
    @GET("v1/group/feed/")
    suspend fun getFeedItems(
        @Query("group_uid") groupUid: String,
        @Query("goal_uid") goalUid: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): NetworkResponse<GroupFeedResponse, ErrorResponse>

    /**
     * roomId goes out as object_id, alongside group_uid.
     */
    @GET("v1/group/notifications/")
    suspend fun getGroupNotifications(
        @Query("group_uid") groupUid: String,
        @Query("object_id") roomId: String
    ): NetworkResponse<GroupNotificationsResponse, ErrorResponse>

    @POST("v1/group/comment/")
    suspend fun addComment(@Body request: AddCommentRequest):
            NetworkResponse<GroupComment, ErrorResponse>

    @POST("v1/group/reaction/")
    suspend fun addReaction(@Body request: ReactionRequest):
            NetworkResponse<ResponseBody, ErrorResponse>

    @HTTP(method = "DELETE", path = "v1/group/reaction/", hasBody = true)
    suspend fun deleteReaction(@Body request: ReactionRequest):
            NetworkResponse<ResponseBody, ErrorResponse>

    @GET("/v1/group/invitee_info/")
    suspend fun fetchGroupInviteeInfo(@Query("invitee_uid") uid: String):
            NetworkResponse<GroupInviteeInfo, ErrorResponse>

    /*
    * Group feedback
    * */
    @GET("v1/feedback/leave_group/")
    suspend fun getLeaveGroupFeedbackChoices(): NetworkResponse<GroupsFeedbackResponse, ErrorResponse>

    @GET("v1/feedback/change_group/")
    suspend fun getChangeGroupFeedbackChoices(): NetworkResponse<GroupsFeedbackResponse, ErrorResponse>

    /**
     * The uid is substituted into the URL path and the chosen feedback is posted as the body; the
     * response type is Any, so no model is bound to it.
     */
    @POST("v1/group/leave/{uid}/response/")
    suspend fun leaveGroup(
        @Path("uid") uid: String,
        @Body request: GroupsFeedbackSubmitModel
    ):
            NetworkResponse<Any, ErrorResponse>

    /**
     * Takes an untyped map body, and its error side is GroupJoinErrorResponse rather than the
     * ErrorResponse that every other method here uses.
     */
    @POST("v1/group/join/")
    suspend fun joinGroup(@Body body: Map<String, Any>): NetworkResponse<GroupInfo, GroupJoinErrorResponse>

    @POST("v1/group/rejoin/")
    suspend fun reJoinGroup(@Body body: Map<String, Any>): NetworkResponse<Any, ErrorResponse>

    /**
     * Same shape as leaveGroup, but posted to the change path.
     */
    @POST("v1/group/change/{uid}/response/")
    suspend fun changeGroup(
        @Path("uid") uid: String,
        @Body request: GroupsFeedbackSubmitModel
    ):
            NetworkResponse<Any, ErrorResponse>
}
