/*
 * Declares the Retrofit endpoints for the discover feed, continue watching, the active topic
 * group, feedback and flashcards; DiscoveryClient creates the implementation. Every method is a
 * suspend function that returns a NetworkResponse, which pairs the success body type with
 * ErrorResponse. Retrofit can only produce that return type through a call adapter registered for
 * NetworkResponse. Each path begins with a slash, so Retrofit resolves it against the host of the
 * base URL and drops any path segments the base URL has.
 */
package com.quadator.discover.repository

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.errorModel.SuccessResponseV2
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.PlusSubscriptionFeedbackModel
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackSubmitModel.PlusSubscriptionFeedbackSubmitModel
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.discover.data.remote.ActiveTopologies
import com.quadator.discover.data.remote.ActiveTopologyPayload
import com.quadator.discover.data.remote.ContinueWatchingFreeLearnerResponse
import com.quadator.discover.data.remote.ContinueWatchingResponse
import com.quadator.discover.data.remote.DiscoveryBlockUpdatePayload
import com.quadator.discover.data.remote.DiscoveryPaginatedResponse
import com.quadator.discover.data.remote.HowItWorksCardRemovalPayload
import com.quadator.discover.flashcards.data.remote.FlashCardChapterResponse
import com.quadator.discover.flashcards.data.remote.FlashCardHomeResponse
import com.quadator.discover.flashcards.data.remote.FlashCardPaginatedResponse
import com.quadator.discover.flashcards.data.remote.FlashCardProgressModel
import com.quadator.discover.flashcards.data.remote.FlashcardRefreshModel

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

public interface DiscoveryService {

    /**
     * The order id travels as a header, not as a query parameter, and is left out when null.
     */
    @GET("/v1/home")
    suspend fun fetchHomeFeedData(
        @Query("goal_uid") goalUid: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Header("x-request-order-id") orderId: String?
    ): NetworkResponse<DiscoveryPaginatedResponse, ErrorResponse>

    /**
     * Paged with limit and offset, unlike continue_watching_v3, which takes only the goal and a
     * version.
     */
    @GET("/v1/uplus/special-classes/continue-watching/")
    suspend fun fetchContinueWatchingSeeAllForFreeLearners(
        @Query("goal_uid") goalUid: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): NetworkResponse<ContinueWatchingFreeLearnerResponse, ErrorResponse>


    @POST("/v1/uplus/card/api/remove-card")
    suspend fun triggerRemoveCard(@Body payload: HowItWorksCardRemovalPayload): NetworkResponse<Unit, ErrorResponse>


    /**
     * GET and POST share this path; the POST below sends an ActiveTopologyPayload body to the same
     * resource.
     */
    @GET("/api/v1/uplus/home/active-topic-group-for-learner")
    suspend fun fetchActiveTopic(@Query("goal_uid") goalUid: String?): NetworkResponse<ActiveTopologies, ErrorResponse>

    @POST("/api/v1/uplus/home/active-topic-group-for-learner")
    suspend fun submitJoinBatchNudgeAction(@Body payload: ActiveTopologyPayload): NetworkResponse<SuccessResponseV2, ErrorResponse>

    /**
     * v defaults to 2, so a Kotlin caller that leaves it out still sends v=2 with the request.
     */
    @GET("/v1/uplus/subscription/continue_watching_v3/")
    suspend fun fetchContinueWatchingSeeAll(
        @Query("goal_uid") goalUid: String,
        @Query("v") v: Int = 2
    ): NetworkResponse<List<ContinueWatchingResponse.ContinueWatchingResponseItem>, ErrorResponse>

    /**
     * Returns the same DiscoveryPaginatedResponse type as the home feed, so a refreshed block
     * arrives in the feed's own format.
     */
    @POST("/v1/home/refresh_block")
    suspend fun refreshHomeBlock(
        @Body payload: DiscoveryBlockUpdatePayload
    ): NetworkResponse<DiscoveryPaginatedResponse, ErrorResponse>

    @GET("/api/v1/flashcards/get-items?")
    suspend fun getFlashCards(
        @Query("flashcard_uid") flashcardUid: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("flashcard_info") flashcardInfo: Boolean?
    ): NetworkResponse<FlashCardPaginatedResponse, ErrorResponse>

    @GET("/v1/flashcards/get-chapters/")
    suspend fun getFlashCardChapterList(
        @Query("goal_uid") flashcardUid: String,
        @Query("topic_group_uid") topicGroupUid: String,
    ): NetworkResponse<FlashCardChapterResponse, ErrorResponse>

    @GET("/v1/feedback/report_flashcard/")
    suspend fun getFlashCardReportData(
        @Query("object_uid") objectUid: String,
    ): NetworkResponse<PlusSubscriptionFeedbackModel, ErrorResponse>

    /**
     * Retrofit URL-encodes feedbackUid and puts it in place of {feedback_uid}; the success body is
     * typed Any.
     */
    @POST("/v1/feedback/{feedback_uid}/response/")
    suspend fun reportFlashCard(
        @Path(value = "feedback_uid") feedbackUid: String,
        @Body requestBody: PlusSubscriptionFeedbackSubmitModel,
    ): NetworkResponse<Any, ErrorResponse>

    @POST("/v1/flashcards/submit-progress")
    suspend fun submitProgress(
        @Body requestBody: FlashCardProgressModel,
    ): NetworkResponse<Any, ErrorResponse>

    @GET("/v1/flashcard/home")
    suspend fun getFlashCardHomeData(
        @Query("goal_uid") goalUid: String,
    ): NetworkResponse<FlashCardHomeResponse, ErrorResponse>

    /**
     * Posts a FlashcardRefreshModel and returns a full FlashCardHomeResponse, the same type as the
     * GET above.
     */
    @POST("/v1/flashcard/home/refresh_block")
    suspend fun updateFlashCardHomeData(
        @Body flashCardDataRefresh: FlashcardRefreshModel
    ):  NetworkResponse<FlashCardHomeResponse, ErrorResponse>
}
