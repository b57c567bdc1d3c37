/*
 * Declares the Retrofit endpoints for profile, gamification, contest, credit and subscription
 * data. Each one is a suspend call whose result is wrapped in NetworkResponse, with ErrorResponse
 * as the error type. Paths without a leading slash resolve relative to the base URL's path. Paths
 * starting with "/" replace that path and keep only the host.
 */
package com.quadator.profile.common.repository

import com.quadator.compete.api.data.models.responses.contestModel.ContestRatingResponse
import com.quadator.consumption.entitiesModule.StoreMyPurchase.StoreMyPurchaseData
import com.quadator.consumption.entitiesModule.batchGroupSubscription.SubscriptionDetails
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.profile.achievements.data.remote.MilestoneResponse
import com.quadator.profile.api.data.remote.ProfileDailyActivityResponse
import com.quadator.profile.api.data.remote.ProfileUserFormDataResponse
import com.quadator.profile.api.data.remote.StreakHistoryResponse
import com.quadator.profile.data.remote.CombatUpcomingDetails
import com.quadator.profile.data.remote.CreditTxnResponse
import com.quadator.profile.data.remote.MyRankResponse
import com.quadator.profile.data.remote.ProfileLeaderBoardResponse
import com.quadator.profile.data.remote.UserStats
import com.quadator.profile.weeklysummery.data.remote.WeeklySummary

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ProfileService {

    @GET("api/v3/gamification/daily_task/history")
    suspend fun getUserStreakHistoryStatus(): NetworkResponse<StreakHistoryResponse, ErrorResponse>

    @GET("v2/gamification/user/stats/")
    suspend fun getUserStats(): NetworkResponse<UserStats, ErrorResponse>

    @GET("api/v1/uplus/contest/last/")
    suspend fun getRecentAttemptedCombat(
        @Query("goal_uid") goalUid: String,
    ): NetworkResponse<CombatUpcomingDetails, ErrorResponse>

    @GET("api/v1/onboarding/form_data/user_response/")
    suspend fun getFeatureUserFormResponseData(
        @Query("goal_uid") goalUid: String
    ): NetworkResponse<ProfileUserFormDataResponse, ErrorResponse>

    /**
     * The goal uid goes into the path, which Retrofit URL-encodes by default, not into a query
     * parameter.
     */
    @GET("/v1/gamification/user/{goalUid}/my_ranks/")
    suspend fun fetchMyRank(@Path("goalUid") goalUid: String): NetworkResponse<MyRankResponse, ErrorResponse>

    /**
     * The caller pages through results with limit and offset, and time_period is passed through as
     * a plain integer.
     */
    @GET("v1/gamification/user/leaderboard/")
    suspend fun fetchProfileLeaderBoard(
        @Query("limit") limit: Int,
        @Query("goal_uid") goalUID: String,
        @Query("time_period") timePeriod: Int,
        @Query("offset") offset: Int
    ): NetworkResponse<ProfileLeaderBoardResponse, ErrorResponse>

    @GET("/v1/uplus/contest/my_rating/")
    suspend fun fetchContestRating(@Query("goal_uid") goalUid: String): NetworkResponse<ContestRatingResponse, ErrorResponse>

    /**
     * startEpoch is sent as a Long query value with no conversion here, so the caller decides its
     * unit.
     */
    @GET("/api/v1/group/detailed_analytics/")
    suspend fun getWeeklySummary(@Query("goal_uid") goalUid: String, @Query("start_epoch") startEpoch: Long): NetworkResponse<WeeklySummary, ErrorResponse>

    @GET("/v1/user/{user_name}/achievements_v2/")
    suspend fun fetchMilestones(@Path("user_name") userName: String): NetworkResponse<MilestoneResponse, ErrorResponse>


    /**
     * Paged through limit and offset like the leaderboard. No user id is sent, since the path uses
     * me.
     */
    @GET("v1/user/me/credit_transaction_history/")
    suspend fun fetchCreditHistory(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): NetworkResponse<CreditTxnResponse, ErrorResponse>

    @GET("api/v2/gamification/user/activity_stats")
    suspend fun getUserActivity(@Query("goal_uid")  goalUid: String): NetworkResponse<ProfileDailyActivityResponse, ErrorResponse>

    /**
     * A POST with no body. The response is read as an untyped map, so callers must look up keys
     * themselves.
     */
    @POST("v1/topology/users/{uid}/unpin/")
    suspend fun removeFollowedGoal(@Path("uid") uid: String): NetworkResponse<Map<String, Any>, ErrorResponse>

    /**
     * The static header is added to this request only, on top of whatever the OkHttp client adds.
     */
    @Headers("bugsnag-api-reporting-enabled: enable")
    @GET("/api/v1/subscriptions/user/{goal_uid}/store_purchases")
    suspend fun getStoreMyPurchase(
        @Path("goal_uid") goal_uid: String
    ): NetworkResponse<List<StoreMyPurchaseData>, ErrorResponse>

    /**
     * The map is serialized as the request body by the converter on the Retrofit instance, and its
     * keys are not checked here.
     */
    @POST("/v1/user/me/plus_language/")
    suspend fun setGoalLanguage(@Body body: Map<String, Any>): NetworkResponse<Map<String, Any>, ErrorResponse>

    @GET("/api/v2/user/subscriptions/{goal_uid}/profile/")
    suspend fun getUserSubscriptionStatus(
        @Path("goal_uid") goalUID: String
    ): NetworkResponse<SubscriptionDetails, ErrorResponse>
}
