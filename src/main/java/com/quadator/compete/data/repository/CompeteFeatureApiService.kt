/*
 * Declares the compete feature's HTTP endpoints as a Retrofit interface, implemented at runtime by
 * CompeteFeatureApiClient. Each method is a suspend call that returns a NetworkResponse carrying
 * either the decoded body or an ErrorResponse. Every path starts with "/", so Retrofit resolves it
 * from the host root of the base URL and drops any path segment the base URL has. Paths are sent
 * exactly as written, with or without a trailing slash.
 */
package com.quadator.compete.data.repository

import com.quadator.compete.api.CompeteBannerResponse
import com.quadator.compete.api.data.models.responses.CompeteCombatLeaderboardResponse
import com.quadator.compete.api.data.models.responses.CompeteLeaderBoardFilterResponse
import com.quadator.compete.api.data.models.responses.CompeteLeaderBoardResponse
import com.quadator.compete.api.data.models.responses.contestModel.CompeteRatingResponse
import com.quadator.compete.data.models.request.CompeteRematchRequest
import com.quadator.compete.data.models.response.CompeteFeedbackResponse
import com.quadator.compete.data.models.response.CompeteJoinResponse
import com.quadator.compete.data.models.response.CompeteLandingPageResponse
import com.quadator.compete.data.models.response.CompeteMyCombatRating
import com.quadator.compete.data.models.response.CompetePrizeStatsResponse
import com.quadator.compete.data.models.response.CompetePrizesInfoResponse
import com.quadator.compete.data.models.response.CompeteQuestionAnswerResponse
import com.quadator.compete.data.models.response.CompeteResultResponse
import com.quadator.compete.data.models.response.CompeteScholarshipCodeResponse
import com.quadator.compete.data.models.response.CompeteSolutionResponse
import com.quadator.compete.data.models.response.CompeteSubmitFeedbackPostRequest
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import org.json.JSONObject
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface CompeteFeatureApiService {

    @GET("/api/v1/feedback/compete")
    suspend fun getFeedbackData(): NetworkResponse<CompeteFeedbackResponse, ErrorResponse>

    /**
     * The feedbackId value is URL-encoded into the path. The request object is serialised as the
     * JSON body.
     */
    @POST("/api/v1/feedback/{feedbackId}/response/")
    suspend fun submitFeedback(
        @retrofit2.http.Path("feedbackId") feedbackId: String,
        @retrofit2.http.Body request: CompeteSubmitFeedbackPostRequest
    ): NetworkResponse<JSONObject, ErrorResponse>

    @GET("/odin/v1/compete/info")
    suspend fun fetchLandingPageInfo(
        @Query("goal_uid") goalUid: String
    ): NetworkResponse<CompeteLandingPageResponse, ErrorResponse>

    /**
     * Retrofit rejects a null sessionUid when it builds the request. offset and limit are sent as
     * query parameters for paging through solutions.
     */
    @GET("/odin/v1/compete/session/{sessionUid}/solutions")
    suspend fun fetchSolutionForCompeteSession(
        @retrofit2.http.Path("sessionUid") sessionUid: String?,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): NetworkResponse<CompeteSolutionResponse, ErrorResponse>

    @GET("/odin/v1/compete/summary/")
    suspend fun getSummary(
        @Query("quiz_uid") quizUid: String,
    ): NetworkResponse<CompeteResultResponse, ErrorResponse>

    @GET("/v1/feedback/compete_question/")
    suspend fun fetchQuestionReportOptions(): NetworkResponse<CompeteFeedbackResponse, ErrorResponse>

    @GET("/odin/v1/compete/rewards/info/")
    suspend fun getPrizesInfo(
        @Query("goal_uid") goalUid: String,
    ): NetworkResponse<CompetePrizesInfoResponse, ErrorResponse>

    @GET("/odin/v1/compete/rewards/leaderboard/")
    suspend fun getPrizeDailyOrWinnerStats(
        @Query("goal_uid") goalUid: String,
    ): NetworkResponse<CompetePrizeStatsResponse, ErrorResponse>

    /**
     * Boolean query values are sent as the text "true" or "false".
     */
    @GET("/odin/v1/compete/banner/")
    suspend fun fetchCompeteBannerCard(
        @Query("goal_uid") goalUid: String,
        @Query("planner") planner: Boolean
    ): NetworkResponse<CompeteBannerResponse, ErrorResponse>

    @GET("/odin/v1/compete/join/")
    suspend fun joinCompete(
        @Query("goal_uid") goalUid: String,
        @Query("start_matchmaking") startMatchmaking: Boolean
    ): NetworkResponse<CompeteJoinResponse, ErrorResponse>

    /**
     * The body type is Any, so whatever JSON comes back is decoded into generic values.
     */
    @GET("/odin/v1/compete/disconnect/")
    suspend fun disconnectFromCompete(
        @Query("goal_uid") goalUid: String,
        @Query("match_key") matchKey: String
    ): NetworkResponse<Any, ErrorResponse>

    /**
     * JvmSuppressWildcards keeps the Java signature as Map<String, Object> rather than a wildcard
     * type, so Retrofit asks its converter for that exact map type.
     */
    @POST("/odin/v1/compete/scholarship/animation/")
    suspend fun updateCompeteAnimationState(
        @retrofit2.http.Body body: Map<String, @JvmSuppressWildcards Any>
    ): NetworkResponse<Unit, ErrorResponse>

    /**
     * Both parameters are required strings and appear in the query in this order.
     */
    @GET("/odin/v1/compete/leaderboard/filters")
    suspend fun fetchLeaderboardFilters(
        @Query("goal_uid") goalUid: String,
        @Query("country_code") countryCode: String,
    ): NetworkResponse<CompeteLeaderBoardFilterResponse, ErrorResponse>

    /**
     * Each map entry becomes one query parameter, taking its value's string form. The caller
     * therefore chooses the filter keys. A HashMap gives no fixed parameter order.
     */
    @GET("/odin/v1/compete/leaderboard/")
    suspend fun fetchLeaderboardList(
        @QueryMap params: HashMap<String, Any>
    ): NetworkResponse<CompeteLeaderBoardResponse, ErrorResponse>

    /**
     * time_period is sent as a plain integer, and activity as "true" or "false".
     */
    @GET("/odin/v1/compete/rating/")
    suspend fun fetchCompeteRating(
        @Query("goal_uid") goalUid: String,
        @Query("time_period") timePeriod: Int,
        @Query("activity") activity: Boolean
    ): NetworkResponse<CompeteRatingResponse, ErrorResponse>

    /**
     * The map is sent as the JSON body, and the reply is read as a JSONObject.
     */
    @POST("/odin/v1/compete/start_matching/")
    suspend fun startInstantUserMatchMaking(
        @retrofit2.http.Body body: Map<String, @JvmSuppressWildcards Any>
    ): NetworkResponse<JSONObject, ErrorResponse>

    /**
     * uid and quiz_uid are both required and are sent as query parameters.
     */
    @GET("/odin/v1/compete/quiz/question")
    suspend fun fetchQuestion(
        @Query("uid") uid: String,
        @Query("quiz_uid") quizUid: String
    ): NetworkResponse<CompeteQuestionAnswerResponse, ErrorResponse>

    /**
     * The reply is decoded into a generic string-keyed map rather than a model class.
     */
    @POST("/odin/v1/compete/quiz/ready/")
    suspend fun ready(
        @retrofit2.http.Body body: Map<String, @JvmSuppressWildcards Any>
    ): NetworkResponse<Map<String, Any>, ErrorResponse>

    @POST("/odin/v1/compete/session/response/")
    suspend fun submitAnswer(
        @retrofit2.http.Body body: Map<String, @JvmSuppressWildcards Any>
    ): NetworkResponse<JSONObject, ErrorResponse>

    /**
     * This path sits under /v1/uplus, not /odin, but it resolves against the same base URL host as
     * every other method here.
     */
    @GET("/v1/uplus/contest/leaderboard/")
    suspend fun fetchCombatLeaderboard(
        @retrofit2.http.QueryMap params: HashMap<String, Any>
    ): NetworkResponse<CompeteCombatLeaderboardResponse, ErrorResponse>

    /**
     * The request model is serialised as the JSON body.
     */
    @retrofit2.http.POST("/odin/v1/compete/rematch/")
    suspend fun updateRematchStatus(
        @retrofit2.http.Body request: CompeteRematchRequest
    ): NetworkResponse<JSONObject, ErrorResponse>

    @GET("/v1/uplus/scholarship_details/post_compete/")
    suspend fun getScholarshipCode(
        @Query("goal_uid") goalUid: String
    ): NetworkResponse<CompeteScholarshipCodeResponse, ErrorResponse>

    /**
     * A Kotlin default for timePeriod lets callers omit it. Retrofit still receives a value and
     * always sends time_period, as 1 when the argument is left out.
     */
    @GET("/v1/uplus/contest/my_rating/")
    suspend fun fetchMyCombatRating(
        @Query("goal_uid") goalUid: String,
        @Query("time_period") timePeriod: Int = 1
    ): NetworkResponse<CompeteMyCombatRating, ErrorResponse>
}
