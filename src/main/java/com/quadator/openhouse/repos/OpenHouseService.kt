/*
 * Declares the Retrofit endpoints for open-house sessions, enrollment, the educator feed, follow
 * actions and onboarding state. All but the info lookup are suspend calls wrapped in
 * NetworkResponse with ErrorResponse as the error body, and the info lookup returns an RxJava
 * Single instead. Paths starting with a slash resolve from the host root, while those without one
 * resolve relative to the base URL's path.
 */
package com.quadator.openhouse.repos

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.preSubscriptionModel.OpenHouseLiveCount
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.openhouse.models.EducatorsFeedResponse
import com.quadator.openhouse.models.OHInfoResponse
import com.quadator.openhouse.models.OHPaginatedResponse
import com.quadator.openhouse.models.OHSessionStats
import com.quadator.openhouse.models.OpenHouseSession

import io.reactivex.Single

import org.json.JSONObject

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface OpenHouseService {

    @GET("/api/v1/open_house/actions/{uid}/info/")
    fun fetchOpenHouseInfo(
        @Path("uid") universalLink: String?
    ): Single<OHInfoResponse>

    @GET("/api/v1/open_house/learner/sessions/")
    suspend fun fetchOpenHouseSessions(
        @Query("goal_uid") goalUid: String, @Query("status") status: String,
        @Query("limit") limit: Int, @Query("ordering") ordering: String
    ): NetworkResponse<OHPaginatedResponse<OpenHouseSession>, ErrorResponse>

    @GET
    suspend fun fetchPaginatedOpenHouseSessions(
        @Url url: String
    ): NetworkResponse<OHPaginatedResponse<OpenHouseSession>, ErrorResponse>

    @GET("/api/v1/open_house/actions/get_sessions_live_count/")
    suspend fun fetchOpenHouseLiveCount(
        @Query("uids") uids: String
    ): NetworkResponse<List<OpenHouseLiveCount>, ErrorResponse>

    @POST("api/v1/open_house/sessions/get_current_stats/")
    suspend fun fetchOpenHouseSessionStats(
        @Body bodyMap: Map<String, @JvmSuppressWildcards Any>
    ): NetworkResponse<List<OHSessionStats>, ErrorResponse>

    /**
     * Enroll and unenroll share one path and differ only by HTTP method, and the response body is
     * read as Any.
     */
    @POST("/api/v1/open_house/enroll/learner/{uid}/")
    suspend fun enrollUserToOpenHouse(@Path("uid") uid: String): NetworkResponse<Any, ErrorResponse>

    @DELETE("/api/v1/open_house/enroll/learner/{uid}/")
    suspend fun unenrollUserToOpenHouse(@Path("uid") uid: String): NetworkResponse<Any, ErrorResponse>

    /**
     * The defaults send block_type=goal, limit=20 and community_info_required=true unless a caller
     * overrides them.
     */
    @GET("v1/user/browse/educators/block-educators-feed/")
    suspend fun fetchEducatorsFeed(
        @Query("goal_uid") goalUid: String,
        @Query("offset") offset: Int,
        @Query("block_type") blockType: String = "goal", @Query("limit") limit: Int = 20,
        @Query("community_info_required") getCommunityInfo: Boolean = true
    ): NetworkResponse<EducatorsFeedResponse, ErrorResponse>

    /**
     * Follow and unfollow both POST, carry is_community_ass_enabled=true by default and type the
     * response as JSONObject.
     */
    @POST("v1/user/{username}/follow/")
    suspend fun followUser(
        @Path("username") username: String,
        @Query("is_community_ass_enabled") isCommunityAssEnabled: Boolean = true
    ): NetworkResponse<JSONObject, ErrorResponse>

    @POST("v1/user/{username}/unfollow/")
    suspend fun unFollowUser(
        @Path("username") username: String,
        @Query("is_community_ass_enabled") isCommunityAssEnabled: Boolean = true
        ): NetworkResponse<JSONObject, ErrorResponse>

    @POST("v1/users/visit_screen/openhouse_onboarding_screen_v1/{user_uid}/")
    suspend fun markOpenhouseOnboardingAsDone(
        @Path("user_uid") userUid: String
    ): NetworkResponse<JSONObject, ErrorResponse>
}
