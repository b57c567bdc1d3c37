/*
 * Declares the Retrofit endpoints behind a learner's profile: achievements, ranks, streaks and
 * stats, the leaderboard, credit history, contest rating and goal languages. It also covers weekly
 * and daily analytics, unpinning a goal and setting the goal language. Every method is a suspend
 * call that returns a NetworkResponse with the decoded model or an ErrorResponse. Paths with and
 * without a leading slash are mixed: Retrofit resolves slash-led ones from the host root and the
 * rest under the base URL's path.
 */
package com.quadator.consumption.networkingModule.apiServices

import com.quadator.consumption.entitiesModule.combatModel.CombatUpcomingDetails
import com.quadator.consumption.entitiesModule.contestModel.ContestRatingResponse
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.gloModel.Language
import com.quadator.consumption.entitiesModule.profileModel.CreditTxnResponse
import com.quadator.consumption.entitiesModule.profileModel.MilestoneResponse
import com.quadator.consumption.entitiesModule.profileModel.MyRankResponse
import com.quadator.consumption.entitiesModule.profileModel.ProfileDailyActivityResponse
import com.quadator.consumption.entitiesModule.profileModel.ProfileLeaderBoardResponse
import com.quadator.consumption.entitiesModule.profileModel.StreakDailyTaskResponse
import com.quadator.consumption.entitiesModule.profileModel.StreakHistoryResponse
import com.quadator.consumption.entitiesModule.profileModel.UserStats
import com.quadator.consumption.entitiesModule.profileModel.WeeklySummary
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ProfileService {

    @GET("/v1/user/{user_name}/achievements_v2/")
    suspend fun fetchMilestones(
        @Path("user_name") userName: String
    ): NetworkResponse<MilestoneResponse, ErrorResponse>

    @GET("/v1/gamification/user/{goalUid}/my_ranks/")
    suspend fun fetchMyRank(
        @Path("goalUid") goalUid: String
    ): NetworkResponse<MyRankResponse, ErrorResponse>

    @GET("v2/gamification/user/stats/")
    suspend fun getUserStats(): NetworkResponse<UserStats, ErrorResponse>

    @GET("v2/gamification/daily_task/history/")
    suspend fun getUserStreakHistoryStatus(): NetworkResponse<StreakHistoryResponse, ErrorResponse>

    @GET("v1/gamification/daily_task/status/")
    suspend fun getUserStreakStatus(): NetworkResponse<StreakDailyTaskResponse, ErrorResponse>

    /**
     * limit and offset page through the leaderboard. time_period is a plain Int, so its accepted
     * values are set by the caller and not by any type here.
     */
    @GET("v1/gamification/user/leaderboard/")
    suspend fun fetchProfileLeaderBoard(
        @Query("limit") limit: Int,
        @Query("goal_uid") goalUid: String,
        @Query("time_period") timePeriod: Int,
        @Query("offset") offset: Int
    ): NetworkResponse<ProfileLeaderBoardResponse, ErrorResponse>

    @GET("v1/user/me/credit_transaction_history/")
    suspend fun fetchCreditHistory(
        @Query("limit") limit: Int
    ): NetworkResponse<CreditTxnResponse, ErrorResponse>

    @GET("/v1/uplus/contest/my_rating/")
    suspend fun fetchContestRating(
        @Query("goal_uid") goalUid: String
    ): NetworkResponse<ContestRatingResponse, ErrorResponse>

    @GET("v1/uplus/subscription/subscription_goal_languages/")
    suspend fun getGoalLanguages(
        @Query("goal_uid") goalUid: String
    ): NetworkResponse<List<Language?>?, ErrorResponse>

    /**
     * The parameter is named goalUid but fills the {uid} segment. The POST sends no body, and the
     * reply decodes to a nullable map.
     */
    @POST("v1/topology/users/{uid}/unpin/")
    suspend fun removeFollowedGoal(
        @Path("uid") goalUid: String
    ): NetworkResponse<Map<String, Any?>?, ErrorResponse>

    @GET("api/v1/uplus/contest/last/")
    suspend fun getRecentAttemptedCombat(
        @Query("goal_uid") goalUid: String
    ): NetworkResponse<CombatUpcomingDetails, ErrorResponse>

    /**
     * startEpoch is sent as a raw Long; this interface does not fix its unit, so callers must
     * match what the server expects.
     */
    @GET("/api/v1/group/detailed_analytics/")
    suspend fun getWeeklySummary(
        @Query("goal_uid") goalUid: String,
        @Query("start_epoch") startEpoch: Long
    ): NetworkResponse<WeeklySummary, ErrorResponse>

    @POST("/v1/user/me/plus_language/")
    suspend fun setGoalLanguage(
        @Body dataMap: Map<String, @JvmSuppressWildcards Any>
    ): NetworkResponse<Map<String?, Any?>?, ErrorResponse>

    @GET("api/v1/group/daily_stats/")
    suspend fun getUserActivity(
        @Query("goal_uid") goalUid: String
    ): NetworkResponse<ProfileDailyActivityResponse, ErrorResponse>
}
