/*
 * Provides one suspend API over the community network services, covering communities, posts,
 * comments, messages, polls and CMS content. Most methods pass their arguments straight to
 * CommunityService or CommunityCmsService and return the NetworkResponse unchanged. Goal-scoped
 * lists and CMS documents instead go through remoteCacheProvider.hitWithCache. Each such call
 * passes a key, an expiry timestamp five minutes or one hour ahead, and the shared tag
 * COMMUNITY_FLOW_EVICT_KEY. Two results are also copied into CommunityCache on success: the
 * communities list and the CMS reactions. Their Local getters read only that copy, so they can
 * return null when the matching Remote call has not succeeded.
 */
package com.quadator.community.repository

import com.squareup.moshi.Moshi
import com.quadator.community.api.data.CmsReaction
import com.quadator.community.api.data.CmsReactionsResponse
import com.quadator.community.api.data.CommentsCommonResponse
import com.quadator.community.api.data.CommunitiesAndLiveEventsListResponse
import com.quadator.community.api.data.CommunitiesRecommendationResponse
import com.quadator.community.api.data.CommunityPollingInfo
import com.quadator.community.api.data.ExclusiveMessage
import com.quadator.community.api.data.MessageReactionRequest
import com.quadator.community.api.data.UnreadPostsNotification
import com.quadator.community.api.data.post.AddCommentRequest
import com.quadator.community.api.data.post.AddMessageRequest
import com.quadator.community.api.data.post.CommentReaction
import com.quadator.community.api.data.post.DeleteOrReportCommentRequest
import com.quadator.community.api.data.post.MarkCommentRequest
import com.quadator.community.api.data.post.Post
import com.quadator.community.api.data.toMap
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
import com.quadator.community.network.service.CommunityCmsService
import com.quadator.community.network.service.CommunityService
import com.quadator.community.utils.CommunityCache
import com.quadator.consumption.baseRepos.utils.toCmsData
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.s3Model.PublicAndSignedUrl
import com.quadator.consumption.networkingModule.constants.getCommunitiesAndLiveEventsKey
import com.quadator.consumption.networkingModule.constants.getCommunityGoalMetaInfoKey
import com.quadator.consumption.networkingModule.constants.getCommunityUnreadPostsNotificationKey
import com.quadator.consumption.networkingModule.constants.getExclusiveCommunitiesKey
import com.quadator.consumption.networkingModule.constants.getRecommendedCommunitiesKey
import com.quadator.consumption.networkingModule.interfaces.RemoteCacheProviderInterface
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import org.json.JSONObject

/**
 * communityService handles community and user actions, and communityCmsService serves the CMS
 * documents (guidelines, polling, reactions, search). communityCache holds the copies read by the
 * Local getters, moshi is used only in the toCmsData decodes, and remoteCacheProvider fronts every
 * cached call.
 */
class CommunityRepository(
    private val communityService: CommunityService,
    private val communityCmsService: CommunityCmsService,
    private val communityCache: CommunityCache,
    private val moshi: Moshi,
    private val remoteCacheProvider: RemoteCacheProviderInterface
) {

    /**
     * Hands the request to the provider as a lambda rather than calling it, so the provider
     * decides whether communityService is actually invoked. isForceRefresh reaches it as
     * shouldRefresh.
     */
    private suspend fun fetchCommunityGoalMetaInfoWithCache(
        goalId: String,
        isForceRefresh: Boolean
    ): NetworkResponse<CommunityGoalMetaInfoResponse, ErrorResponse> {
        // The second argument is an absolute time, not a length: a call at 1,000,000 ms passes
        // 1,300,000, which is five minutes ahead. The tag string is the same one every
        // hitWithCache call in this class uses.
        return remoteCacheProvider.hitWithCache(
            getCommunityGoalMetaInfoKey(goalId),
            System.currentTimeMillis() + 300000,
            "COMMUNITY_FLOW_EVICT_KEY",
            shouldRefresh = isForceRefresh,
            responseClass = CommunityGoalMetaInfoResponse::class.java,
            request = { communityService.fetchCommunityGoalMetaInfo(goalId) }
        )
    }

    /**
     * Defaults isForceRefresh to false, so plain callers go through the provider without asking it
     * to refresh.
     */
    suspend fun fetchCommunityGoalMetaInfo(
        goalId: String,
        isForceRefresh: Boolean = false,
    ): NetworkResponse<CommunityGoalMetaInfoResponse, ErrorResponse> {
        return fetchCommunityGoalMetaInfoWithCache(goalId, isForceRefresh)
    }

    /**
     * Not cached. The service response, errors included, is returned as is.
     */
    suspend fun fetchFollowedAndEnrolledEducators(goalId: String): NetworkResponse<FollowedAndEnrolledEducatorsResponse, ErrorResponse> {
        return communityService.fetchFollowedAndEnrolledEducators(goalId)
    }

    /**
     * page is forwarded unchanged. This class keeps no paging state, so the caller tracks which
     * page to ask for next.
     */
    suspend fun fetchEducatorsFeedResponse(
        goalId: String,
        page: Int
    ): NetworkResponse<EducatorsFeedResponse, ErrorResponse> {
        return communityService.fetchEducatorsFeed(goalId, page)
    }

    /**
     * The result is a raw JSONObject. Callers must read its fields themselves or only check for
     * NetworkResponse.Success.
     */
    suspend fun markCommunityOnboardingAsDone(request: MarkCommunityOnboardingRequest): NetworkResponse<JSONObject, ErrorResponse> {
        return communityService.markCommunityOnboardingAsDone(request)
    }

    /**
     * source, expiry and filePath go to the service in the same order, and expiry is passed with
     * no unit conversion here.
     */
    suspend fun getPublicAndSignedUrl(
        source: String,
        expiry: Int,
        filePath: String
    ): NetworkResponse<PublicAndSignedUrl, ErrorResponse> {
        return communityService.getPublicAndSignedUrl(source, expiry, filePath)
    }

    suspend fun markLiveEventsViewed(request: MarkCommunityLiveEventsViewedRequest): NetworkResponse<JSONObject, ErrorResponse> {
        return communityService.markLiveEventsViewed(request)
    }

    suspend fun triggerCommunityAssociation(request: CommunityAssociationRequest): NetworkResponse<JSONObject, ErrorResponse> {
        return communityService.triggerCommunityAssociation(request)
    }

    /**
     * userId and channelCategory may be null and are forwarded as null. unFollowUser takes the
     * same three arguments, so the same values can undo a follow.
     */
    suspend fun followUser(
        communityId: String,
        userId: String?,
        channelCategory: String?
    ): NetworkResponse<JSONObject, ErrorResponse> {
        return communityService.followUser(communityId, userId, channelCategory)
    }

    suspend fun unFollowUser(
        communityId: String,
        userId: String?,
        channelCategory: String?
    ): NetworkResponse<JSONObject, ErrorResponse> {
        return communityService.unFollowUser(communityId, userId, channelCategory)
    }

    /**
     * Same pattern as the goal meta info fetch, keyed by getCommunitiesAndLiveEventsKey(goalId)
     * with a five-minute expiry. Its only caller here is fetchCommunitiesAndLiveEventsRemote.
     */
    private suspend fun fetchCommunitiesAndLiveEventsWithCache(
        goalId: String,
        isForceRefresh: Boolean
    ): NetworkResponse<CommunitiesAndLiveEventsListResponse, ErrorResponse> {
        return remoteCacheProvider.hitWithCache(
            getCommunitiesAndLiveEventsKey(goalId),
            System.currentTimeMillis() + 300000,
            "COMMUNITY_FLOW_EVICT_KEY",
            shouldRefresh = isForceRefresh,
            responseClass = CommunitiesAndLiveEventsListResponse::class.java,
            request = { communityService.fetchCommunitiesAndLiveEvents(goalId) }
        )
    }

    /**
     * Fetch Communities from the remote source adding in the internal cache. This would do
     * cache if the response is success.
     */
    suspend fun fetchCommunitiesAndLiveEventsRemote(
        goalId: String,
        isForceRefresh: Boolean
    ): NetworkResponse<CommunitiesAndLiveEventsListResponse, ErrorResponse> {
        // The provider may answer from its cache or through the service. Either way, a Success is
        // handled the same below.
        val response = fetchCommunitiesAndLiveEventsWithCache(goalId, isForceRefresh)
        // Only a Success is stored. A failure leaves the last copy stored for this goalId in
        // place, and fetchCommunitiesAndLiveEventsLocal keeps returning it.
        if (response is NetworkResponse.Success) {
            communityCache.setCommunities(goalId, response.body)
        }
        // The response itself is returned after caching, so callers still see failures as
        // NetworkResponse errors.
        return response
    }

    /**
     * Recommendations are cached by the provider under their own key, but nothing here copies them
     * into communityCache.
     */
    private suspend fun fetchRecommendedCommunitiesWithCache(
        goalId: String,
        isForceRefresh: Boolean
    ): NetworkResponse<CommunitiesRecommendationResponse, ErrorResponse> {
        return remoteCacheProvider.hitWithCache(
            getRecommendedCommunitiesKey(goalId),
            System.currentTimeMillis() + 300000,
            "COMMUNITY_FLOW_EVICT_KEY",
            shouldRefresh = isForceRefresh,
            responseClass = CommunitiesRecommendationResponse::class.java,
            request = { communityService.fetchRecommendedCommunities(goalId) }
        )
    }

    /**
     * Unlike fetchCommunityGoalMetaInfo, isForceRefresh has no default, so each caller must
     * choose.
     */
    suspend fun fetchRecommendedCommunities(
        goalId: String,
        isForceRefresh: Boolean
    ): NetworkResponse<CommunitiesRecommendationResponse, ErrorResponse> {
        return fetchRecommendedCommunitiesWithCache(goalId, isForceRefresh)
    }

    /**
     * Exclusive communities share the response type of the communities-and-live-events list. They
     * are keyed through getExclusiveCommunitiesKey instead of getCommunitiesAndLiveEventsKey.
     */
    private suspend fun fetchExclusiveCommunitiesWithCache(
        goalId: String,
        isForceRefresh: Boolean
    ): NetworkResponse<CommunitiesAndLiveEventsListResponse, ErrorResponse> {
        return remoteCacheProvider.hitWithCache(
            getExclusiveCommunitiesKey(goalId),
            System.currentTimeMillis() + 300000,
            "COMMUNITY_FLOW_EVICT_KEY",
            shouldRefresh = isForceRefresh,
            responseClass = CommunitiesAndLiveEventsListResponse::class.java,
            request = { communityService.fetchExclusiveCommunities(goalId) }
        )
    }

    /**
     * The result is not written into communityCache, so fetchCommunitiesAndLiveEventsLocal does
     * not reflect it.
     */
    suspend fun fetchExclusiveCommunities(
        goalId: String,
        isForceRefresh: Boolean
    ): NetworkResponse<CommunitiesAndLiveEventsListResponse, ErrorResponse> {
        return fetchExclusiveCommunitiesWithCache(goalId, isForceRefresh)
    }

    /**
     * Not suspend and sends no request. Within this class only fetchCommunitiesAndLiveEventsRemote
     * writes the value it reads, so the result is null if that call has not yet succeeded for this
     * goalId.
     */
    fun fetchCommunitiesAndLiveEventsLocal(goalId: String): CommunitiesAndLiveEventsListResponse? {
        return communityCache.getCommunities(goalId)
    }

    suspend fun enableCommunityNotifications(request: CommunityNotificationRequest): NetworkResponse<JSONObject, ErrorResponse> {
        return communityService.enableCommunityNotifications(request)
    }

    /**
     * Passes the AddPostToPlanner object through as the request body. Removal goes through
     * deletePostFromPlanner with a separate request type.
     */
    suspend fun addPostToPlanner(addPostToPlanner: AddPostToPlanner): NetworkResponse<JSONObject, ErrorResponse> {
        return communityService.addPostToPlanner(addPostToPlanner)
    }

    suspend fun deletePostFromPlanner(request: DeletePostFromPlannerRequest): NetworkResponse<JSONObject, ErrorResponse> {
        return communityService.deletePostFromPlanner(request)
    }

    suspend fun fetchCommunityDetails(communityId: String): NetworkResponse<CommunityDetailsResponse, ErrorResponse> {
        return communityService.fetchCommunityDetails(communityId)
    }

    suspend fun fetchExclusiveGroupDetails(communityId: String): NetworkResponse<ExclusiveGroupDetails, ErrorResponse> {
        return communityService.fetchExclusiveGroupDetails(communityId)
    }

    suspend fun fetchCommunityLivePracticeLeaderBoard(communityId: String): NetworkResponse<CommunityLivePracticeLeaderBoardResponse, ErrorResponse> {
        return communityService.fetchCommunityLivePracticeLeaderBoard(communityId)
    }

    /**
     * isFollowing may be null and is forwarded as null. postId and channelCategoryId are passed
     * through with no checks here.
     */
    suspend fun fetchCommunityPosts(
        communityId: String,
        postId: String,
        channelCategoryId: String,
        isFollowing: Boolean?
    ): NetworkResponse<CommunityPostsResponse, ErrorResponse> {
        return communityService.fetchCommunityPosts(communityId, postId, channelCategoryId, isFollowing)
    }

    /**
     * Mirrors fetchCommunityPosts with a messageId in place of postId, but returns the
     * exclusive-message response type.
     */
    suspend fun fetchExclusiveCommunityMessage(
        communityId: String,
        messageId: String,
        channelCategoryId: String,
        isFollowing: Boolean?
    ): NetworkResponse<CommunityExclusiveMessageResponse, ErrorResponse> {
        return communityService.fetchExclusiveCommunityMessage(communityId, messageId, channelCategoryId, isFollowing)
    }

    /**
     * The snake_case parameter is forwarded unchanged.
     */
    suspend fun fetchFireStoreToken(community_id: String): NetworkResponse<FireStoreTokenResponse, ErrorResponse> {
        return communityService.fetchFireStoreToken(community_id)
    }

    /**
     * No shouldRefresh is given, so callers cannot force a refresh through this method. The expiry
     * is one hour ahead: 60 * 60 * 1000 = 3,600,000 ms. The JSONObject is returned undecoded,
     * unlike the polling and reactions CMS data.
     */
    suspend fun fetchCommunityGuidelines(): NetworkResponse<JSONObject, ErrorResponse> {
        return remoteCacheProvider.hitWithCache(
            key = "COMMUNITY_GUIDELINES_CMS_KEY",
            duration = System.currentTimeMillis() + 60 * 60 * 1000,
            tag = "COMMUNITY_FLOW_EVICT_KEY",
            responseClass = JSONObject::class.java,
            request = { communityCmsService.fetchCommunityGuidelines() })
    }

    /**
     * The post is named by communityId and postId, and the reaction details travel in request.
     */
    suspend fun toggleReaction(
        communityId: String,
        postId: String,
        request: CommunityPostReactionRequest
    ): NetworkResponse<JSONObject, ErrorResponse> {
        return communityService.toggleReaction(communityId, postId, request)
    }

    /**
     * Returns the list of report options that reportPost's request can then use, with no caching,
     * so each call asks the service again.
     */
    suspend fun getAvailableReportOptions(): NetworkResponse<List<AvailableReportOptionItem>, ErrorResponse> {
        return communityService.getAvailableReportOptions()
    }

    suspend fun reportPost(
        communityId: String,
        postId: String,
        request: CommunityPostReportRequest
    ): NetworkResponse<JSONObject, ErrorResponse> {
        return communityService.reportPost(communityId, postId, request)
    }

    /**
     * The mute state travels in the CommunityMuteRequest. The same method serves any change the
     * request describes.
     */
    suspend fun muteCommunity(
        communityId: String,
        request: CommunityMuteRequest
    ): NetworkResponse<JSONObject, ErrorResponse> {
        return communityService.muteCommunity(communityId, request)
    }

    suspend fun updateLastSeenPost(
        communityId: String,
        request: LastSeenPostRequest
    ): NetworkResponse<JSONObject, ErrorResponse> {
        return communityService.updateLastSeenPost(communityId, request)
    }

    suspend fun markPostsViewed(
        communityId: String,
        request: MarkPostViewRequest
    ): NetworkResponse<JSONObject, ErrorResponse> {
        return communityService.markPostsViewed(communityId, request)
    }

    /**
     * The public name is singular while the service method called is markMessagesViewed. Both take
     * communityId and the request.
     */
    suspend fun markMessageViewed(
        communityId: String,
        request: MarkMessageViewRequest
    ): NetworkResponse<JSONObject, ErrorResponse> {
        return communityService.markMessagesViewed(communityId, request)
    }

    suspend fun markCtaClicked(
        communityId: String,
        request: MarkCtaClickedRequest
    ): NetworkResponse<JSONObject, ErrorResponse> {
        return communityService.markCtaClicked(communityId, request)
    }

    /**
     * The body is a list of Post. An empty list is still a Success, not a failure.
     */
    suspend fun fetchPostUpdates(
        communityId: String,
        request: PostStatsRequest
    ): NetworkResponse<List<Post>, ErrorResponse> {
        return communityService.fetchPostUpdates(communityId, request)
    }

    suspend fun fetchMessageUpdates(
        communityId: String,
        request: MessageStatsRequest
    ): NetworkResponse<MessageUpdatesResponse, ErrorResponse> {
        return communityService.fetchMessageUpdates(communityId, request)
    }

    /**
     * Private one-hour cached fetch of the raw polling JSON. Its only caller is
     * fetchCmsCommunityPollingInfo, which decodes it.
     */
    private suspend fun fetchCommunityPollingInfoFromCms(): NetworkResponse<JSONObject, ErrorResponse> {
        return remoteCacheProvider.hitWithCache(
            key = "COMMUNITY_POLLING_CMS_KEY",
            duration = System.currentTimeMillis() + 60 * 60 * 1000,
            tag = "COMMUNITY_FLOW_EVICT_KEY",
            responseClass = JSONObject::class.java,
            request = { communityCmsService.fetchCommunityPollingInfo() })
    }

    /**
     * Any non-Success response becomes null, so callers lose the ErrorResponse and cannot tell a
     * failed request from an absent value.
     */
    suspend fun fetchCmsCommunityPollingInfo(): CommunityPollingInfo? {
        return when (val response = fetchCommunityPollingInfoFromCms()) {
            is NetworkResponse.Success -> {
                // toCmsData decodes the JSONObject into CommunityPollingInfo with the injected
                // Moshi.
                toCmsData(
                    response.body,
                    moshi,
                    CommunityPollingInfo::class.java
                )
            }
            else -> null
        }
    }

    /**
     * Five-minute cache per goal. No shouldRefresh is passed, so this path offers no forced
     * refresh.
     */
    private suspend fun fetchUnreadPostsNotificationWithCache(
        goalId: String
    ): NetworkResponse<UnreadPostsNotification, ErrorResponse> {
        return remoteCacheProvider.hitWithCache(
            getCommunityUnreadPostsNotificationKey(goalId),
            System.currentTimeMillis() + 300000,
            "COMMUNITY_FLOW_EVICT_KEY",
            responseClass = UnreadPostsNotification::class.java,
            request = { communityService.fetchUnreadPostsNotification(goalId) }
        )
    }

    /**
     * Collapses the response to its body or null, dropping the error details.
     */
    suspend fun fetchUnreadPostsNotification(goalId: String): UnreadPostsNotification? {
        return when (val response = fetchUnreadPostsNotificationWithCache(goalId)) {
            is NetworkResponse.Success -> {
                response.body
            }
            else -> null
        }
    }

    /**
     * Unlike most writes here, this returns a typed PollSubmitResponse rather than a JSONObject.
     */
    suspend fun submitPollResponse(
        communityId: String,
        pollId: String,
        request: PollSubmitRequest
    ): NetworkResponse<PollSubmitResponse, ErrorResponse> {
        return communityService.submitPollResponse(communityId, pollId, request)
    }

    /**
     * Public, unlike the polling CMS fetch. It returns the raw one-hour cached JSON, and
     * fetchCmsReactionsMapRemote decodes it.
     */
    suspend fun fetchCommunityReactionsFromCms(): NetworkResponse<JSONObject, ErrorResponse> {
        return remoteCacheProvider.hitWithCache(
            key = "COMMUNITY_REACTIONS_CMS_KEY",
            duration = System.currentTimeMillis() + 60 * 60 * 1000,
            tag = "COMMUNITY_FLOW_EVICT_KEY",
            responseClass = JSONObject::class.java,
            request = { communityCmsService.fetchCommunityReactions() })
    }

    /**
     * Fetches through the provider, decodes the body into CmsReactionsResponse and stores it in
     * communityCache. It returns the reactions converted with toMap, or null for a non-Success
     * response.
     */
    suspend fun fetchCmsReactionsMapRemote(): Map<String, CmsReaction>? {
        return when (val response = fetchCommunityReactionsFromCms()) {
            is NetworkResponse.Success -> {
                // Decoded with the same Moshi instance as the polling info.
                val cmsReactionsResponse = toCmsData(
                    response.body,
                    moshi,
                    CmsReactionsResponse::class.java
                )
                // A null decode is not stored, so it leaves any value stored by an earlier call in
                // place for fetchCmsReactionsMapLocal.
                if (cmsReactionsResponse != null) {
                    communityCache.cmsReactions = cmsReactionsResponse
                }
                // The map is rebuilt on every call. A null response or null reactions gives null
                // rather than an empty map.
                cmsReactionsResponse?.reactions?.toMap()
            }
            else -> null
        }
    }

    /**
     * No request is sent. Within this class only fetchCmsReactionsMapRemote writes
     * communityCache.cmsReactions, so this stays null until that call has decoded a non-null
     * response.
     */
    fun fetchCmsReactionsMapLocal(): Map<String, CmsReaction>? {
        // Returning the converted data from the cache, if available.
        return communityCache.cmsReactions?.reactions?.toMap()
    }

    /**
     * Returned undecoded, so callers parse the search content from the JSONObject themselves.
     */
    suspend fun fetchCmsSearchFeatureContent(): NetworkResponse<JSONObject, ErrorResponse> {
        return remoteCacheProvider.hitWithCache(
            key = "COMMUNITY_SEARCH_CMS_KEY",
            duration = System.currentTimeMillis() + 60 * 60 * 1000,
            tag = "COMMUNITY_FLOW_EVICT_KEY",
            responseClass = JSONObject::class.java,
            request = { communityCmsService.fetchCMSSearchFeatureFlag() })
    }

    /**
     * The body is typed Any, so callers can rely only on Success versus failure, not on the body's
     * shape. unenrollOpenHouseSession is the same.
     */
    suspend fun enrollOpenHouseSession(openHouseSessionId: String): NetworkResponse<Any, ErrorResponse> {
        return communityService.enrollOpenHouseSession(openHouseSessionId)
    }

    suspend fun unenrollOpenHouseSession(openHouseSessionId: String): NetworkResponse<Any, ErrorResponse> {
        return communityService.unenrollOpenHouseSession(openHouseSessionId)
    }

    /**
     * Comment writes take a single request object and all return CommentsCommonResponse. Report
     * and delete even share DeleteOrReportCommentRequest, so only the method chosen separates
     * them.
     */
    suspend fun addComment(request: AddCommentRequest): NetworkResponse<CommentsCommonResponse, ErrorResponse> {
        return communityService.addComment(request)
    }

    suspend fun reportComment(request: DeleteOrReportCommentRequest): NetworkResponse<CommentsCommonResponse, ErrorResponse> {
        return communityService.reportComment(request)
    }

    suspend fun deleteComment(request: DeleteOrReportCommentRequest): NetworkResponse<CommentsCommonResponse, ErrorResponse> {
        return communityService.deleteComment(request)
    }

    suspend fun reactToComment(commentReaction: CommentReaction): NetworkResponse<CommentsCommonResponse, ErrorResponse> {
        return communityService.reactToComment(commentReaction)
    }

    suspend fun markCommentSeen(request: MarkCommentRequest): NetworkResponse<CommentsCommonResponse, ErrorResponse> {
        return communityService.markCommentSeen(request)
    }

    /**
     * Returns the created ExclusiveMessage. deleteMessage, reactToMessage and markMessageSeen
     * return CommentsCommonResponse and take the ids as separate arguments.
     */
    suspend fun addMessage(communityId: String, request: AddMessageRequest): NetworkResponse<ExclusiveMessage, ErrorResponse> {
        return communityService.addMessage(communityId, request)
    }

    suspend fun deleteMessage(communityId: String, messageId: String): NetworkResponse<CommentsCommonResponse, ErrorResponse> {
        return communityService.deleteMessage(communityId, messageId)
    }

    suspend fun reactToMessage(communityId: String, messageId: String, request: MessageReactionRequest): NetworkResponse<CommentsCommonResponse, ErrorResponse> {
        return communityService.reactToMessage(communityId, messageId, request)
    }

    suspend fun markMessageSeen(communityId: String, messageId: String): NetworkResponse<CommentsCommonResponse, ErrorResponse> {
        return communityService.markMessageSeen(communityId, messageId)
    }

    /**
     * Not cached. Any change to notification settings is visible only through the service's later
     * responses.
     */
    suspend fun toggleInstantNotification(request: CommunityToggleInstantNotificationRequest): NetworkResponse<JSONObject, ErrorResponse> {
        return communityService.toggleInstantNotification(request)
    }

    suspend fun markScreenVisited(request: CommunityScreenVisitedRequest): NetworkResponse<JSONObject, ErrorResponse> {
        return communityService.markScreenVisited(request)
    }

    suspend fun getSearchQueryResults(
        communityId: String,
        query: String,
        page: Int
    ): NetworkResponse<SearchQueryPageResult, ErrorResponse> {
        // The service receives query first, then communityId, then page, which differs from this
        // method's own parameter order, so the two must be kept in step if either signature
        // changes.
        return communityService.getSearchQueryResults(query, communityId, page)
    }

}
