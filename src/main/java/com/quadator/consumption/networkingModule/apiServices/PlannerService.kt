/*
 * Declares the Retrofit endpoints behind the planner: paged planner items, a sync variant keyed by
 * last update, test, contest and class details, saving and unsaving items, generic cards,
 * continue-watching and note acknowledgements. Each suspend method makes one HTTP call. It returns
 * a NetworkResponse holding either the decoded model or an ErrorResponse, and Retrofit builds the
 * implementation from the annotations.
 */
package com.quadator.consumption.networkingModule.apiServices

import com.quadator.consumption.entitiesModule.addCoursePlanner.AddCompletedCoursePlannerRequest
import com.quadator.consumption.entitiesModule.combatModel.CombatItemDetails
import com.quadator.consumption.entitiesModule.commonModels.BookmarkNetworkResponse
import com.quadator.consumption.entitiesModule.continueWatchingModel.ContinueWatchingItemModelItem
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.plannerModel.GenericCardModelResponse
import com.quadator.consumption.entitiesModule.plannerModel.PlannerApiModel
import com.quadator.consumption.entitiesModule.quizDetailsModel.QuizItemDetails
import com.quadator.consumption.entitiesModule.sessionDetailsModel.SessionItemDetails
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PlannerService {

    @GET("/api/v1/planner/items/")
    suspend fun fetchPlannerDetails(
        @Query("epoch_time") epochTime: Long,
        @Query("goal_uid") goalId: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("version") version: Int
    ): NetworkResponse<PlannerApiModel, ErrorResponse>

    /**
     * lastUpdatedAt is nullable, and Retrofit leaves a null query value out of the URL, so passing
     * null sends the request with no last_updated_at parameter at all.
     */
    @GET("/api/v1/planner/all_items/")
    suspend fun fetchPlannerDetailsSync(
        @Query("goal_uid") goalId: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("last_updated_at") lastUpdatedAt: Long?,
        @Query("version") version: Int
    ): NetworkResponse<PlannerApiModel, ErrorResponse>

    @POST("/api/v1/planner/courses/{courseId}/")
    suspend fun addCompletedCoursePlanner(
        @Path("courseId") courseId: String,
        @Body request: AddCompletedCoursePlannerRequest
    ): NetworkResponse<BookmarkNetworkResponse, ErrorResponse>

    @GET("/v2/quizzes/planner/{quizId}/info/")
    suspend fun fetchTestDetails(
        @Path("quizId") quizId: String
    ): NetworkResponse<QuizItemDetails, ErrorResponse>

    @GET("/v1/uplus/contest/detail_v2/")
    suspend fun fetchCombatDetails(
        @Query("goal_uid") goalUid: String,
        @Query("contest_uid") combatId: String
    ): NetworkResponse<CombatItemDetails, ErrorResponse>

    @GET("/v1/uplus/classes/{sessionId}/info_v2/")
    suspend fun fetchSessionDetails(
        @Path("sessionId") sessionId: String
    ): NetworkResponse<SessionItemDetails, ErrorResponse>

    /**
     * Uses the same URL as fetchSessionDetails. The no-cache request header makes any HTTP cache
     * on the path revalidate with the server instead of answering from a stored copy, and that is
     * the only difference between the two calls.
     */
    @GET("/v1/uplus/classes/{sessionId}/info_v2/")
    @Headers("Cache-Control: no-cache")
    suspend fun fetchSessionDetailsRefresh(
        @Path("sessionId") sessionId: String
    ): NetworkResponse<SessionItemDetails, ErrorResponse>

    @FormUrlEncoded
    @POST("/v1/uplus/save/add_to_saved/")
    suspend fun addBookmark(
        @Field("entity_type") entityType: Int,
        @Field("object_uid") objectId: String
    ): NetworkResponse<BookmarkNetworkResponse, ErrorResponse>

    @FormUrlEncoded
    @POST("/v1/uplus/save/remove_from_saved/")
    suspend fun removeBookmark(
        @Field("entity_type") entityType: Int,
        @Field("object_uid") objectId: String
    ): NetworkResponse<BookmarkNetworkResponse, ErrorResponse>

    @GET("/api/v2/planner/cards/")
    suspend fun fetchGenericCards(
        @Query("goal_uid") goalUid: String
    ): NetworkResponse<GenericCardModelResponse, ErrorResponse>

    @POST("/api/v2/planner/cards/")
    suspend fun registerCardAction(
        @Body body: Map<String, @JvmSuppressWildcards Any>
    ): NetworkResponse<Any?, ErrorResponse>

    @GET("/v1/uplus/subscription/continue_watching_v3/")
    suspend fun fetchLastWatching(
        @Query("goal_uid") goalUid: String,
        @Query("limit") limit: Int,
    ): NetworkResponse<List<ContinueWatchingItemModelItem?>?, ErrorResponse>

    @POST("/api/v1/users/entity/ack/")
    suspend fun saveNoteRead(@Body body: Map<String, @JvmSuppressWildcards Any>) : NetworkResponse<String, ErrorResponse>

    companion object {
        // An Int compile-time constant; because it is const, its value is inlined into the
        // bytecode of every caller that reads it.
        const val PLANNER_VERSION = 3
    }

}
