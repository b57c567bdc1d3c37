/*
 * Declares the Retrofit contract for the community feature's backend calls. It covers listing
 * communities and live events, paging posts, and adding, reacting to, reporting and deleting
 * comments and posts. It also covers polls, planner entries, following educators, search, and the
 * exclusive-community message feed. Retrofit builds the implementation from the annotations, so
 * each method is one HTTP request whose path, query and body come straight from its parameters.
 * Every method is a suspend function returning NetworkResponse with ErrorResponse as the error
 * type, so callers run them in a coroutine and branch on that wrapper; the interface holds no
 * state and imposes no call order.
 */
package com.quadator.community.network.service

import com.quadator.community.api.data.CommentsCommonResponse
import com.quadator.community.api.data.CommunitiesAndLiveEventsListResponse
import com.quadator.community.api.data.CommunitiesRecommendationResponse
import com.quadator.community.api.data.ExclusiveMessage
import com.quadator.community.api.data.MessageReactionRequest
import com.quadator.community.api.data.UnreadPostsNotification
import com.quadator.community.api.data.post.AddCommentRequest
import com.quadator.community.api.data.post.AddMessageRequest
import com.quadator.community.api.data.post.CommentReaction
import com.quadator.community.api.data.post.DeleteOrReportCommentRequest
import com.quadator.community.api.data.post.MarkCommentRequest
import com.quadator.community.api.data.post.Post
import com.quadator.community.datamodel.AddPostToPlanner
import com.quadator.community.datamodel.AvailableReportOptionItem
import com.quadator.community.datamodel.CommunityAssociationRequest
import com.quadator.community.datamodel.CommunityDetailsResponse
import com.quadator.community.datamodel.CommunityExclusiveMessageResponse
import com.quadator.community.datamodel.CommunityGoalMetaInfoResponse
import com.quadator.community.datamodel.CommunityLivePracticeLeaderBoardResponse
import com.quadator.community.datamodel.CommunityMuteRequest
import com.quadator.community.datamodel.CommunityNotificationRequest
import com.quadator.community.datamodel.CommunityPostReactionRequest
import com.quadator.community.datamodel.CommunityPostReportRequest
import com.quadator.community.datamodel.CommunityPostsResponse
import com.quadator.community.datamodel.CommunityScreenVisitedRequest
import com.quadator.community.datamodel.CommunityToggleInstantNotificationRequest
import com.quadator.community.datamodel.DeletePostFromPlannerRequest
import com.quadator.community.datamodel.EducatorsFeedResponse
import com.quadator.community.datamodel.ExclusiveGroupDetails
import com.quadator.community.datamodel.FireStoreTokenResponse
import com.quadator.community.datamodel.FollowedAndEnrolledEducatorsResponse
import com.quadator.community.datamodel.LastSeenPostRequest
import com.quadator.community.datamodel.MarkCommunityLiveEventsViewedRequest
import com.quadator.community.datamodel.MarkCommunityOnboardingRequest
import com.quadator.community.datamodel.MarkCtaClickedRequest
import com.quadator.community.datamodel.MarkMessageViewRequest
import com.quadator.community.datamodel.MarkPostViewRequest
import com.quadator.community.datamodel.MessageStatsRequest
import com.quadator.community.datamodel.MessageUpdatesResponse
import com.quadator.community.datamodel.PollSubmitRequest
import com.quadator.community.datamodel.PollSubmitResponse
import com.quadator.community.datamodel.PostStatsRequest
import com.quadator.community.datamodel.SearchQueryPageResult
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.s3Model.PublicAndSignedUrl
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

import org.json.JSONObject

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths have no leading slash, so Retrofit resolves each one relative to the base URL supplied
 * when the service is built. The few that start with api/ add that segment on top of the base
 * path.
 */
interface CommunityService {
    /**
     * goalUid is non-null, so goal_uid is always sent; fetchExclusiveCommunities uses the same
     * query and response type on the exclusive-community path.
     */
    @GET("v2/group/community/learner/communities/")
    suspend fun fetchCommunitiesAndLiveEvents(
        @Query("goal_uid") goalUid: String,
    ): NetworkResponse<CommunitiesAndLiveEventsListResponse, ErrorResponse>

    /**
     * The comment add, report, delete, last-seen and reaction calls all use community-v2 paths and
     * return CommentsCommonResponse, so one result handler can serve all of them.
     */
    @POST("v1/group/community-v2/post/comment/add/")
    suspend fun addComment(
        @Body communityRequest: AddCommentRequest,
    ): NetworkResponse<CommentsCommonResponse, ErrorResponse>

    /**
     * Report and delete send the same DeleteOrReportCommentRequest body; only the path tells the
     * server which action to take, so swapping the two paths would silently change the action.
     */
    @POST("v1/group/community-v2/post/comment/report/")
    suspend fun reportComment(
        @Body commentId: DeleteOrReportCommentRequest,
    ): NetworkResponse<CommentsCommonResponse, ErrorResponse>

    @POST("v1/group/community-v2/post/comment/delete/")
    suspend fun deleteComment(
        @Body commentId: DeleteOrReportCommentRequest,
    ): NetworkResponse<CommentsCommonResponse, ErrorResponse>

    @POST("v1/group/community-v2/post/comment/last-seen/")
    suspend fun markCommentSeen(
        @Body markCommentRequest: MarkCommentRequest,
    ): NetworkResponse<CommentsCommonResponse, ErrorResponse>

    /**
     * communityUid fills the {communityUid} placeholder and is URL-encoded by Retrofit; the
     * JSONObject result is whatever the configured converter produces for that type.
     */
    @POST("v1/group/community/{communityUid}/learner/posts/mark-posts-viewed/")
    suspend fun markPostsViewed(
        @Path("communityUid") communityUid: String,
        @Body markPostViewRequest: MarkPostViewRequest,
    ): NetworkResponse<JSONObject, ErrorResponse>

    @POST("v1/group/community-v2/post/comment/toggle-comment-reaction/")
    suspend fun reactToComment(
        @Body commentReaction: CommentReaction,
    ): NetworkResponse<CommentsCommonResponse, ErrorResponse>

    /**
     * communityUid is nullable and Retrofit omits a query parameter whose value is null, so
     * passing null sends the request with no community_uid at all. Unlike most paths here, this
     * one has no trailing slash, and Retrofit sends it exactly as written.
     */
    @GET("v1/group/community-v3/firestore/token")
    suspend fun fetchFireStoreToken(
        @Query("community_uid") communityUid: String?,
    ): NetworkResponse<FireStoreTokenResponse, ErrorResponse>

    /**
     * Stats are fetched with POST so that PostStatsRequest can travel in the body; the success
     * type is a bare list of Post rather than a wrapper object.
     */
    @POST("v1/group/community/{communityUid}/posts/get-posts-stats/")
    suspend fun fetchPostUpdates(
        @Path("communityUid") communityUid: String,
        @Body postStatsRequest: PostStatsRequest,
    ): NetworkResponse<List<Post>, ErrorResponse>

    @GET("v1/group/community/learner/followed-and-enrolled/educators/")
    suspend fun fetchFollowedAndEnrolledEducators(
        @Query("goal_uid") goalId: String,
    ): NetworkResponse<FollowedAndEnrolledEducatorsResponse, ErrorResponse>

    @GET("v1/group/community/{communityUid}/learner/community-details/")
    suspend fun fetchCommunityDetails(
        @Path("communityUid") communityUid: String,
    ): NetworkResponse<CommunityDetailsResponse, ErrorResponse>

    /**
     * Cursor paging: null values are dropped from the query. For example, fetchCommunityPosts(uid,
     * null, dir, null) sends only direction and limit=10. The default limit of 10 is filled in by
     * Kotlin at the call site, so the parameter is always sent.
     */
    @GET("v1/group/community/{communityUid}/learner/posts/")
    suspend fun fetchCommunityPosts(
        @Path("communityUid") communityUid: String,
        @Query("post_uid") postUid: String?,
        @Query("direction") direction: String,
        @Query("include_given_post") includeInitialPost: Boolean?,
        @Query("limit") limit: Int = 10,
    ): NetworkResponse<CommunityPostsResponse, ErrorResponse>

    @POST("v1/group/community/learner/mark-community-onboarding/")
    suspend fun markCommunityOnboardingAsDone(
        @Body request: MarkCommunityOnboardingRequest,
    ): NetworkResponse<JSONObject, ErrorResponse>

    /**
     * Both communityUid and postUid are path segments. toggleReaction and submitPollResponse use
     * the same pair, and each sends its own body type.
     */
    @POST("v1/group/community/{communityUid}/learner/post/{postUid}/report/")
    suspend fun reportPost(
        @Path("communityUid") communityUid: String,
        @Path("postUid") postUid: String,
        @Body postReportRequest: CommunityPostReportRequest,
    ): NetworkResponse<JSONObject, ErrorResponse>

    /**
     * Takes no inputs and returns the plain list of report options, which callers presumably offer
     * before calling reportPost or reportComment.
     */
    @GET("v1/group/community/learner/available-report-options/")
    suspend fun getAvailableReportOptions(): NetworkResponse<List<AvailableReportOptionItem>, ErrorResponse>

    /**
     * Sends CommunityPostReactionRequest to the post's toggle-reaction path; the response is read
     * only as JSONObject.
     */
    @POST("v1/group/community/{communityUid}/learner/post/{postUid}/toggle-reaction/")
    suspend fun toggleReaction(
        @Path("communityUid") communityUid: String,
        @Path("postUid") postUid: String,
        @Body toggleReactionRequest: CommunityPostReactionRequest,
    ): NetworkResponse<JSONObject, ErrorResponse>

    @POST("v1/group/community/{communityUid}/learner/post/{postUid}/poll_response/")
    suspend fun submitPollResponse(
        @Path("communityUid") communityUid: String,
        @Path("postUid") postUid: String,
        @Body pollSubmitRequest: PollSubmitRequest,
    ): NetworkResponse<PollSubmitResponse, ErrorResponse>

    /**
     * The mute state travels in CommunityMuteRequest, while the community is identified only by
     * the path segment.
     */
    @POST("v1/group/community/{communityUid}/learner/set-mute-state/")
    suspend fun muteCommunity(
        @Path("communityUid") communityUid: String,
        @Body communityMuteRequest: CommunityMuteRequest,
    ): NetworkResponse<JSONObject, ErrorResponse>

    @POST("v1/group/community/screen_visited/")
    suspend fun markScreenVisited(
        @Body request: CommunityScreenVisitedRequest,
    ): NetworkResponse<JSONObject, ErrorResponse>

    @POST("v1/group/community/{communityUid}/learner/last-seen-post/")
    suspend fun updateLastSeenPost(
        @Path("communityUid") communityUid: String,
        @Body lastSeenPostRequest: LastSeenPostRequest,
    ): NetworkResponse<JSONObject, ErrorResponse>

    /**
     * There is no path or query value, so the request body is this call's only input.
     */
    @POST("v1/group/community-v2/learner/toggle-instant-notifications/")
    suspend fun toggleInstantNotification(
        @Body toggleInstantNotificationRequest: CommunityToggleInstantNotificationRequest,
    ): NetworkResponse<JSONObject, ErrorResponse>

    @POST("v1/group/community/{communityUid}/learner/posts/cta-clicked/")
    suspend fun markCtaClicked(
        @Path("communityUid") communityUid: String,
        @Body markCtaClickedRequest: MarkCtaClickedRequest
    ): NetworkResponse<JSONObject, ErrorResponse>

    /**
     * Shares its path with deletePostFromPlanner; only the HTTP method and body type distinguish
     * adding from removing.
     */
    @POST("v1/group/community/planner-actions/learner/")
    suspend fun addPostToPlanner(
        @Body addPostToPlanner: AddPostToPlanner
    ): NetworkResponse<JSONObject, ErrorResponse>

    @HTTP(method = "DELETE", path = "v1/group/community/planner-actions/learner/", hasBody = true)
    suspend fun deletePostFromPlanner(
        @Body deletePostToPlanner: DeletePostFromPlannerRequest
    ): NetworkResponse<JSONObject, ErrorResponse>

    /**
     * Enrol and unenrol hit the same path and send no body; POST enrols and DELETE unenrols. The
     * response type is Any, so callers should rely only on the success or failure of the wrapper.
     */
    @POST("v1/open_house/enroll/learner/{sessionUid}/")
    suspend fun enrollOpenHouseSession(
        @Path("sessionUid") sessionUid: String,
    ): NetworkResponse<Any, ErrorResponse>

    @DELETE("v1/open_house/enroll/learner/{sessionUid}/")
    suspend fun unenrollOpenHouseSession(
        @Path("sessionUid") sessionUid: String,
    ): NetworkResponse<Any, ErrorResponse>

    @POST("v1/group/community/learner/trigger-community-association/")
    suspend fun triggerCommunityAssociation(
        @Body request: CommunityAssociationRequest
    ): NetworkResponse<JSONObject, ErrorResponse>

    /**
     * Offset paging with a default limit of 20, so the third page is requested with offset 40. The
     * path starts with api/, unlike the v1/ endpoints.
     */
    @GET("api/v1/search_v3/community/educators/")
    suspend fun getSearchQueryResults(
        @Query("q") query: String,
        @Query("goal_uid") goalId: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int = 20,
    ): NetworkResponse<SearchQueryPageResult, ErrorResponse>

    @GET("v1/group/community/learner/meta-info/")
    suspend fun fetchCommunityGoalMetaInfo(
        @Query("goal_uid") goalUid: String,
    ): NetworkResponse<CommunityGoalMetaInfoResponse, ErrorResponse>


    /**
     * Only goalUid and offset are required. A call such as fetchEducatorsFeed(goal, 0) still sends
     * block_type=goal, limit=20 and community_info_required=true, because Kotlin fills in the
     * defaults before Retrofit builds the query.
     */
    @GET("v1/user/browse/educators/block-educators-feed/")
    suspend fun fetchEducatorsFeed(
        @Query("goal_uid") goalUid: String,
        @Query("offset") offset: Int,
        @Query("block_type") blockType: String = "goal",
        @Query("limit") limit: Int = 20,
        @Query("community_info_required") communityInfoRequired: Boolean = true,
    ): NetworkResponse<EducatorsFeedResponse, ErrorResponse>

    /**
     * A null lastPrimarySource or lastPrimarySourceSection is left out of the query.
     * isCommunityAssEnabled defaults to true and is always sent, and the username is URL-encoded
     * into the path.
     */
    @POST("v1/user/{username}/follow/")
    suspend fun followUser(
        @Path("username") username: String,
        @Query("last_primary_source") lastPrimarySource: String?,
        @Query("last_primary_source_section") lastPrimarySourceSection: String?,
        @Query("is_community_ass_enabled") isCommunityAssEnabled: Boolean = true
    ): NetworkResponse<JSONObject, ErrorResponse>

    /**
     * Mirrors followUser parameter for parameter; only the path differs.
     */
    @POST("v1/user/{username}/unfollow/")
    suspend fun unFollowUser(
        @Path("username") username: String,
        @Query("last_primary_source") lastPrimarySource: String?,
        @Query("last_primary_source_section") lastPrimarySourceSection: String?,
        @Query("is_community_ass_enabled") isCommunityAssEnabled: Boolean = true
    ): NetworkResponse<JSONObject, ErrorResponse>

    /**
     * The query key type is filled from signedUrlToken, an Int, and objectName and uid are sent as
     * given; the result carries both a public URL and a signed URL.
     */
    @GET("v1/s3_url/")
    suspend fun getPublicAndSignedUrl(
        @Query("objectName") objectName: String,
        @Query("type") signedUrlToken: Int,
        @Query("uid") uid: String
    ): NetworkResponse<PublicAndSignedUrl, ErrorResponse>

    //exclusive community apis
    @GET("v1/group/exclusive-community/{group_uid}/learner/details/")
    suspend fun fetchExclusiveGroupDetails(
        @Path("group_uid") groupId: String
    ): NetworkResponse<ExclusiveGroupDetails, ErrorResponse>

    /**
     * Cursor paging that mirrors fetchCommunityPosts, using message_uid and include_given_message.
     * Null cursors are omitted, and the limit defaults to 10.
     */
    @GET("v1/group/exclusive-community/{group_uid}/learner/feed/")
    suspend fun fetchExclusiveCommunityMessage(
        @Path("group_uid") groupId: String,
        @Query("message_uid") messageUid: String?,
        @Query("direction") direction: String,
        @Query("include_given_message") includeGivenMessage: Boolean?,
        @Query("limit") limit: Int = 10
    ): NetworkResponse<CommunityExclusiveMessageResponse, ErrorResponse>

    /**
     * Uses POST so that MessageStatsRequest can carry the request in the body; the group is
     * identified by the path.
     */
    @POST("v1/group/exclusive-community/{group_uid}/messages/get-message-stats/")
    suspend fun fetchMessageUpdates(
        @Path("group_uid") groupId: String,
        @Body messageStatsRequest: MessageStatsRequest,
    ): NetworkResponse<MessageUpdatesResponse, ErrorResponse>

    /**
     * Returns the created ExclusiveMessage, so callers can add the server's version of the message
     * to the feed directly.
     */
    @POST("v1/group/exclusive-community/{group_uid}/message/add/")
    suspend fun addMessage(
        @Path("group_uid") groupId: String,
        @Body addMessageRequest: AddMessageRequest,
    ): NetworkResponse<ExclusiveMessage, ErrorResponse>

    /**
     * Both group_uid and message_uid are path placeholders, and the reaction details travel in the
     * body; the result type is shared with the comment calls.
     */
    @POST("v1/group/exclusive-community/{group_uid}/message/{message_uid}/toggle-reaction/")
    suspend fun reactToMessage(
        @Path("group_uid") groupId: String,
        @Path("message_uid") messageId: String,
        @Body messageReactionRequest: MessageReactionRequest,
    ): NetworkResponse<CommentsCommonResponse, ErrorResponse>

    /**
     * Marks one message using only path segments and no body. markMessagesViewed instead sends a
     * request body for the group.
     */
    @POST("v1/group/exclusive-community/{group_uid}/message/{message_uid}/mark-seen/")
    suspend fun markMessageSeen(
        @Path("group_uid") groupId: String,
        @Path("message_uid") messageUid: String
    ): NetworkResponse<CommentsCommonResponse, ErrorResponse>

    @POST("v1/group/exclusive-community/{group_uid}/learner/messages/mark-messages-viewed/")
    suspend fun markMessagesViewed(
        @Path("group_uid") groupId: String,
        @Body markMessageViewRequest: MarkMessageViewRequest,
    ): NetworkResponse<JSONObject, ErrorResponse>

    /**
     * Deletion uses POST with no body; the message is identified entirely by its path.
     */
    @POST("v1/group/exclusive-community/{group_uid}/message/{message_uid}/delete/")
    suspend fun deleteMessage(
        @Path("group_uid") groupId: String,
        @Path("message_uid") messageUid: String,
    ): NetworkResponse<CommentsCommonResponse, ErrorResponse>

    @GET("v1/group/exclusive-community/learner/communities/")
    suspend fun fetchExclusiveCommunities(
        @Query("goal_uid") goalUid: String,
    ): NetworkResponse<CommunitiesAndLiveEventsListResponse, ErrorResponse>

    /**
     * This path lies outside the group/community tree, and the preference change travels in
     * CommunityNotificationRequest.
     */
    @POST("v1/move/preferences/")
    suspend fun enableCommunityNotifications(
        @Body communityNotificationRequest: CommunityNotificationRequest,
    ): NetworkResponse<JSONObject, ErrorResponse>

    /**
     * goal_uid is required and the response is parsed as UnreadPostsNotification.
     */
    @GET("v1/group/community/learner/communities/unread-posts-notif/")
    suspend fun fetchUnreadPostsNotification(
        @Query("goal_uid") goalUid: String,
    ):NetworkResponse<UnreadPostsNotification, ErrorResponse>

    /**
     * Takes only a body, with no path or query values.
     */
    @POST("v1/group/community/learner/events/mark-events-viewed/")
    suspend fun markLiveEventsViewed(
        @Body markCommunityLiveEventsViewedRequest: MarkCommunityLiveEventsViewedRequest
    ):NetworkResponse<JSONObject, ErrorResponse>

    /**
     * Keyed by the quiz uid alone, with no community or goal parameter.
     */
    @GET("v1/group/community/quiz/{quizUid}/leaderboard/")
    suspend fun fetchCommunityLivePracticeLeaderBoard(
        @Path("quizUid") quizUid: String
    ):NetworkResponse<CommunityLivePracticeLeaderBoardResponse, ErrorResponse>

    /**
     * Like getSearchQueryResults, the path starts with api/; goal_uid is always sent.
     */
    @GET("api/v1/group/community/learner/recommendations/")
    suspend fun fetchRecommendedCommunities(
        @Query("goal_uid") goalUid: String
    ):NetworkResponse<CommunitiesRecommendationResponse, ErrorResponse>
}
