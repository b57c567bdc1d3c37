/*
 * Declares the suspending Retrofit GET endpoints that the recorded feature reads, each keyed by a
 * goal uid query parameter. Every call returns a NetworkResponse that carries either the parsed
 * body or an ErrorResponse.
 */
package com.quadator.recorded.network.service

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.livementorship.api.data.remote.response.SessionsResponse
import com.quadator.recorded.data.remote.CoursesFeedResponse
import com.quadator.recorded.data.remote.MenuInfo
import com.quadator.recorded.data.remote.OpenHouseSessionResponse
import com.quadator.recorded.data.remote.SubscriptionHomeResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface RecordedService {

    /**
     * Only goalUid and offset are required, so callers page through the feed by offset while
     * block_type stays "goal" and limit stays 20 unless overridden.
     */
    @GET("v1/uplus/subscription/syllabus_continue_learning/")
    suspend fun fetchCoursesFeed(
        @Query("goal_uid") goalUid: String,
        @Query("offset") offset: Int,
        @Query("block_type") blockType: String = "goal",
        @Query("limit") limit: Int = 20
    ): NetworkResponse<CoursesFeedResponse, ErrorResponse>

    /**
     * Retrofit omits a null query value, so the v parameter is sent only when a caller passes it.
     */
    @GET("v1/uplus/subscription/home/")
    suspend fun fetchSubscriptionHomeFeed(
        @Query("goal_uid") goalUid: String,
        @Query("limit") limit: Int = 15,
        @Query("offset") offset: Int = 0,
        @Query("v") v: Int? = null
    ): NetworkResponse<SubscriptionHomeResponse, ErrorResponse>

    /**
     * A path with a leading slash resolves from the host root, dropping any path segment of the
     * base URL, while the paths without a slash are appended to it.
     */
    @GET("/v1/user/me/menu_features_props/")
    suspend fun fetchMenuInfo(
        @Query("goal_uid") goalUid: String,
        @Query("feed_type") feedType: Int,
        @Query("version") version: Int
    ): NetworkResponse<MenuInfo, ErrorResponse>

    /**
     * A null offset or limit is left out of the query, so the server's own paging applies.
     */
    @GET("v1/live_interaction/learner/sessions/")
    suspend fun fetchSessions(
        @Query("goal_uid") goalUid: String,
        @Query("state") state: Int,
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int?,
    ): NetworkResponse<SessionsResponse, ErrorResponse>

    @GET("/api/v1/open_house/learner/sessions/")
    suspend fun fetchOpenHouseSessions(
        @Query("goal_uid") goalUid: String,
        @Query("status") status: String,
        @Query("limit") limit: Int,
        @Query("ordering") ordering: String
    ): NetworkResponse<OpenHouseSessionResponse, ErrorResponse>
}
