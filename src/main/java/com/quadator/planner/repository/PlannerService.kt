/*
 * Declares the planner HTTP API as a Retrofit interface, so Retrofit generates the implementation
 * and each suspend function makes one request when it is called. Every call returns a
 * NetworkResponse typed with the expected body model and ErrorResponse, and the calls share no
 * state; the only value held here is the PLANNER_VERSION constant. Paths that start with a slash
 * resolve from the host root, while those without one resolve under the base URL's path, so adding
 * or removing that slash changes where the request goes.
 */
package com.quadator.planner.repository

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.openHouseModel.OpenHouseDetails
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.livementorship.api.data.remote.response.SessionsResponse
import com.quadator.planner.addcoursestoplanner.data.remote.AddCompletedCoursePlannerRequest
import com.quadator.planner.api.data.remote.BookmarkNetworkResponse
import com.quadator.planner.api.data.remote.FeatureAwarenessData
import com.quadator.planner.api.data.remote.sessionDetailsModel.SessionItemDetails
import com.quadator.planner.combatbottomsheet.data.remote.CombatItemDetails
import com.quadator.planner.data.remote.IsClassVersionSupportedResponse
import com.quadator.planner.data.remote.continueWatchingModel.ContinueWatchingItemModelItem
import com.quadator.planner.data.remote.plannerModel.GenericCardModelResponse
import com.quadator.planner.data.remote.plannerModel.PlannerApiModel
import com.quadator.planner.declutterbottomsheet.data.remote.NonConsumedCourseResponse
import com.quadator.planner.declutterbottomsheet.data.remote.UnEnrollRequestBody
import com.quadator.planner.testbottomsheet.data.remote.QuizItemDetails
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface PlannerService {

    /**
     * Pages through planner items with limit and offset; epoch_time and version are passed through
     * unchanged as query parameters.
     */
    @GET("/api/v1/planner/items/")
    suspend fun fetchPlannerDetails(
        @Query("epoch_time") epochTime: Long,
        @Query("goal_uid") goalUID: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("version") version: Int,
    ): NetworkResponse<PlannerApiModel, ErrorResponse>

    /**
     * Retrofit drops a query parameter whose value is null, so a null lastSyncedAt or delay sends
     * the request without last_updated_at or delay; ws is sent as the text true or false.
     */
    @GET("/api/v1/planner/all_items/")
    suspend fun fetchPlannerDetailsSync(
        @Query("goal_uid") goalUID: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("last_updated_at") lastSyncedAt: Long?,
        @Query("version") version: Int,
        @Query("ws") ws: Boolean,
        @Query("delay") delay: Long?,
    ): NetworkResponse<PlannerApiModel, ErrorResponse>

    /**
     * When the caller omits version, the Kotlin default 2 is filled in before Retrofit sees the
     * call, so v=2 is sent; the body is a bare JSON list rather than a wrapper object.
     */
    @GET("/v1/uplus/subscription/continue_watching_v3/")
    suspend fun fetchLastWatching(
        @Query("goal_uid") goalUID: String,
        @Query("limit") limit: Int,
        @Query("v") version: Int = 2
    ): NetworkResponse<List<ContinueWatchingItemModelItem>, ErrorResponse>

    /**
     * goal_uid, ts and feed are nullable and left out of the URL when null, so callers that know
     * only the session id can use this endpoint.
     */
    @GET("/v1/uplus/classes/{sessionId}/info_v2/")
    suspend fun fetchSessionDetails(
        @Path("sessionId") id: String,
        @Query("goal_uid") goalUID: String?,
        @Query("ts") startTs: Long?,
        @Query("feed") feed: String?,
    ):
        NetworkResponse<SessionItemDetails, ErrorResponse>

    /**
     * Same path as fetchSessionDetails, but with only the id and a Cache-Control: no-cache request
     * header, which makes an HTTP cache check with the server instead of answering from a stored
     * copy.
     */
    @Headers("Cache-Control: no-cache")
    @GET("/v1/uplus/classes/{sessionId}/info_v2/")
    suspend fun fetchSessionDetailsRefresh(
        @Path("sessionId") id: String
    ): NetworkResponse<SessionItemDetails, ErrorResponse>

    @FormUrlEncoded
    @POST("/v1/uplus/save/add_to_saved/")
    suspend fun addBookmark(
        @Field("entity_type") entityType: Int,
        @Field("object_uid") objectUID: String
    ):
        NetworkResponse<BookmarkNetworkResponse, ErrorResponse>

    /**
     * Mirror of addBookmark with the same form fields, posted to the remove endpoint.
     */
    @FormUrlEncoded
    @POST("/v1/uplus/save/remove_from_saved/")
    suspend fun removeBookmark(
        @Field("entity_type") entityType: Int,
        @Field("object_uid") objectUID: String
    ):
        NetworkResponse<BookmarkNetworkResponse, ErrorResponse>

    /**
     * The version goes in the x-canvas-version header rather than the query, and the path has no
     * leading slash, so it resolves under the base URL's path.
     */
    @GET("v1/uplus/classes/version/{sessionId}/supported")
    suspend fun isClassVersionSupported(
        @Path("sessionId") sessionId: String,
        @Header("x-canvas-version") version: Int,
    ): NetworkResponse<IsClassVersionSupportedResponse, ErrorResponse>

    /**
     * Both defaults can be overridden per call; with none given, the request carries type=v3 and a
     * no-cache header.
     */
    @GET("/api/v2/planner/cards/")
    suspend fun fetchGenericCards(
        @Query("goal_uid") goalUID: String,
        @Query("type") type: String = "v3",
        @Header("Cache-Control") cacheControl: String = "no-cache",
    ): NetworkResponse<GenericCardModelResponse, ErrorResponse>

    @POST("/api/v1/quizzes/practice/reminder/save/")
    suspend fun setPracticeReminder(
        @Body body: Map<String, @JvmSuppressWildcards Any>,
    ): NetworkResponse<Any, ErrorResponse>

    /**
     * state is required, while offset, limit and session_type are left out of the query when null.
     */
    @GET("v1/live_interaction/learner/sessions/")
    suspend fun fetchNextRecurringSession(
        @Query("goal_uid") goalUID: String,
        @Query("state") state: Int,
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int?,
        @Query("session_type") sessionType: Int?,
    ): NetworkResponse<SessionsResponse, ErrorResponse>

    /**
     * goal_uid is optional and is left out when null.
     */
    @GET("/v2/quizzes/planner/{quizId}/info/")
    suspend fun fetchTestDetails(@Path("quizId") quizUid: String, @Query("goal_uid") goalUID: String?):
        NetworkResponse<QuizItemDetails, ErrorResponse>

    @GET("/api/v1/open_house/card/{openHouseUid}/details/")
    suspend fun fetchOpenHouseDetails(
        @Path("openHouseUid") openHouseUid: String,
        @Query("goal_uid") goalUid: String?
    ): NetworkResponse<OpenHouseDetails, ErrorResponse>

    /**
     * Posts a free-form map and reads the response body as a String.
     */
    @POST("/api/v1/users/entity/ack/")
    suspend fun saveNoteRead(@Body body: Map<String, @JvmSuppressWildcards Any>): NetworkResponse<String, ErrorResponse>

    @GET("/v1/uplus/contest/detail_v2/")
    suspend fun fetchCombatDetails(
        @Query("goal_uid") goalUid: String,
        @Query("contest_uid") contestUid: String,
    ): NetworkResponse<CombatItemDetails, ErrorResponse>

    /**
     * Posts with no request body; the goal id in the path is the only input.
     */
    @POST("/api/v1/planner/{goal_uid}/user-recommendations/")
    suspend fun populateUserRecommendation(@Path("goal_uid") goalUid: String): NetworkResponse<Any, ErrorResponse>

    /**
     * The course id goes in the path, and the request model is serialized as the body.
     */
    @POST("/api/v1/planner/courses/{courseId}/")
    suspend fun addCompletedCoursePlanner(@Path("courseId") courseUid: String, @Body request: AddCompletedCoursePlannerRequest): NetworkResponse<BookmarkNetworkResponse, ErrorResponse>

    /**
     * Without an explicit limit, the call asks for 10 courses.
     */
    @GET("v1/planner/courses/non-consumed/")
    suspend fun fetchNonConsumedCourseList(
        @Query("goal_uid") goalUID: String,
        @Query("limit") limit: Int = 10,
    ): NetworkResponse<NonConsumedCourseResponse, ErrorResponse>

    /**
     * The success type is Unit, so callers get no body data back.
     */
    @POST("v1/planner/courses/bulk-unenroll/")
    suspend fun sendUnEnrollCourseList(
        @Body courseList: UnEnrollRequestBody,
    ): NetworkResponse<Unit, ErrorResponse>

    @GET("v1/planner/bottom_sheet/details/")
    suspend fun fetchAwarenessData(
        @Query("goal_uid") goalUID: String,
    ): NetworkResponse<FeatureAwarenessData, ErrorResponse>

    @POST("v1/planner/bottom_sheet/update/bottom_sheet_action/")
    suspend fun sendFeatureAwarenessBsClick(
        @Body body: Map<String, @JvmSuppressWildcards Any>,
    ): NetworkResponse<Any, ErrorResponse>

    /**
     * Same path as fetchGenericCards, but sent as a POST with a map body.
     */
    @POST("/api/v2/planner/cards/")
    suspend fun registerCardAction(
        @Body body: Map<String, @JvmSuppressWildcards Any>
    ): NetworkResponse<Any, ErrorResponse>

    @GET
    suspend fun fetchLottie(
        @Url url: String,
    ): NetworkResponse<JSONObject, ErrorResponse>

    companion object {
        // Constant reachable as PlannerService.PLANNER_VERSION without an instance of the service.
        const val PLANNER_VERSION = 6
    }
}
