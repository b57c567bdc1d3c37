/*
 * Declares the Retrofit endpoints that fetch feedback forms and post answers, ratings and error
 * reports. Every call except getLatestFeedback is a suspend function returning NetworkResponse
 * with ErrorResponse as its error type. Most form fetches are GET calls keyed by an object_uid
 * query. Every POST sends a request body, and the target form is chosen either by an id in the
 * path or by a uid written into the path itself.
 */
package com.quadator.consumption.networkingModule.apiServices

import com.quadator.consumption.entitiesModule.batchDetailsModel.BatchFeedbackModel
import com.quadator.consumption.entitiesModule.batchDetailsModel.BatchFeedbackSubmitModel
import com.quadator.consumption.entitiesModule.batchrating.BatchRatingFeedbackOptionResponse
import com.quadator.consumption.entitiesModule.batchrating.BatchRatingSubmitRequest
import com.quadator.consumption.entitiesModule.communityFeedbackModel.CommunityFeedbackModel
import com.quadator.consumption.entitiesModule.communityFeedbackSubmitModel.CommunityFeedbackSubmitModel
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.errorModel.SuccessResponse
import com.quadator.consumption.entitiesModule.notesModel.NotesErrorSubmitModel
import com.quadator.consumption.entitiesModule.notesModel.NotesFeedbackModel
import com.quadator.consumption.entitiesModule.notesModel.NotesFeedbackSubmitModel
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.FeedbackRatingResponse
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.PlusSubscriptionFeedbackModel
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackSubmitModel.PlusSubscriptionFeedbackSubmitModel
import com.quadator.consumption.entitiesModule.userFeedbackGoalWise.UserFeedbackData
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import io.reactivex.Single
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface FeedbackService {

    /**
     * The feedback type is a path segment, so one method serves several form types. The leading
     * slash makes Retrofit resolve the path from the host root rather than under the base URL's
     * path.
     */
    @GET("/v1/feedback/{feedback_type}/")
    suspend fun getSubscriptionFeedback(
        @Path("feedback_type") feedbackType: String,
        @Query("object_uid") objectUid: String
    ): NetworkResponse<PlusSubscriptionFeedbackModel, ErrorResponse>

    /**
     * The reply is left as a loosely typed map, so callers read its fields by key.
     */
    @POST("/v1/feedback/{feedback_uid}/response/")
    suspend fun saveFeedback(
        @Path("feedback_uid") feedbackUid: String,
        @Body model: PlusSubscriptionFeedbackSubmitModel
    ): NetworkResponse<out Map<String, Any>, ErrorResponse>

    /**
     * This posts under /api/v1, while saveFeedback posts under /v1, even though both take the same
     * submit model.
     */
    @POST("/api/v1/feedback/{feedback_uid}/rating/")
    suspend fun submitRating(
        @Path("feedback_uid") feedbackUid: String,
        @Body model: PlusSubscriptionFeedbackSubmitModel
    ): NetworkResponse<FeedbackRatingResponse, ErrorResponse>

    /**
     * The path takes an integer log id here, not a string uid.
     */
    @POST("/api/v1/feedback/response/{feedbacklog_id}/")
    suspend fun submitRatingDetails(
        @Path("feedbacklog_id") feedbacklogId: Int,
        @Body model: PlusSubscriptionFeedbackSubmitModel
    ): NetworkResponse<FeedbackRatingResponse, ErrorResponse>

    @GET("/api/v1/feedback/batch_rating/")
    suspend fun getTopicGroupFeedbackOptions(
        @Query("object_uid") object_uid: String
    ): NetworkResponse<BatchRatingFeedbackOptionResponse, ErrorResponse>

    /**
     * One body carries several answers at once. The reply is typed as an org.json JSONObject.
     */
    @POST("/api/v1/feedback/{feedback_uid}/multi_response/")
    suspend fun postFeedback(
        @Path("feedback_uid") feedback_uid: String,
        @Body batchRatingSubmitRequest: BatchRatingSubmitRequest
    ): NetworkResponse<JSONObject, ErrorResponse>

    /**
     * This has the same path shape as getSubscriptionFeedback, but the reply is parsed as
     * BatchFeedbackModel.
     */
    @GET("/v1/feedback/{feedbackType}")
    suspend fun getBatchFeedbackOptions(
        @Path("feedbackType") feedbackType: String,
        @Query("object_uid") objectUid: String
    ): NetworkResponse<BatchFeedbackModel, ErrorResponse>

    /**
     * This path has no leading slash, so Retrofit appends it to the base URL's path, unlike the
     * slash-led paths in this interface.
     */
    @POST("v1/feedback/{uid}/response/")
    suspend fun saveBatchFeedback(
        @Path("uid") feedbackUid: String,
        @Body model: BatchFeedbackSubmitModel
    ): NetworkResponse<SuccessResponse, ErrorResponse>

    @GET("/v1/feedback/notes/")
    suspend fun getNotesFeedback(
        @Query("object_uid") noteUid: Long
    ): NetworkResponse<NotesFeedbackModel, ErrorResponse>

    /**
     * This makes the same request as getNotesFeedback, but returns an RxJava Single, so failures
     * arrive as the Single's error instead of being wrapped in NetworkResponse.
     */
    @GET("/v1/feedback/notes/")
    fun getLatestFeedback(
        @Query("object_uid") noteUid: Long
    ): Single<NotesFeedbackModel>

    /**
     * It uses the same object_uid key as getNotesFeedback, but fetches the notes_report form.
     */
    @GET("/v1/feedback/notes_report/")
    suspend fun getNotesError(
        @Query("object_uid") noteUid: Long
    ): NetworkResponse<NotesFeedbackModel, ErrorResponse>

    /**
     * There are no parameters, so the path alone decides which form is returned.
     */
    @GET("/v1/feedback/question_solution/")
    suspend fun getQuestionError(): NetworkResponse<NotesFeedbackModel, ErrorResponse>

    /**
     * The form uid is fixed in the path, so callers pass only the body.
     */
    @POST("/v1/feedback/8N3IU728/response/")
    suspend fun saveNotesFeedback(
        @Body model: NotesFeedbackSubmitModel
    ): NetworkResponse<out Map<String, Any>, ErrorResponse>

    /**
     * Retrofit binds arguments by their annotations, so it does not matter that the body comes
     * before the path.
     */
    @POST("/v1/feedback/{form_uid}/response/")
    suspend fun saveFreeTrialPreference(
        @Body model: PlusSubscriptionFeedbackSubmitModel,
        @Path("form_uid") formUid: String?
    ): NetworkResponse<out Map<String, Any>, ErrorResponse>

    @GET("v1/feedback/trial_feedback/")
    suspend fun fetchFreeTrialFeedbackForm(
        @Query("object_uid") objectUid: String
    ): NetworkResponse<PlusSubscriptionFeedbackModel, ErrorResponse>

    @GET("v1/feedback/lmp_for_sales/")
    suspend fun fetchFreeTrialLMPFeedbackForm(
        @Query("object_uid") objectUid: String
    ): NetworkResponse<PlusSubscriptionFeedbackModel, ErrorResponse>

    @GET("v1/feedback/learner_community_experience/")
    suspend fun fetchCommunityLearnerFeedbackForm(
        @Query("object_uid") objectUid: String
    ): NetworkResponse<CommunityFeedbackModel, ErrorResponse>

    /**
     * This has the same endpoint shape as saveFreeTrialPreference, but carries the community
     * submit model.
     */
    @POST("/v1/feedback/{form_uid}/response/")
    suspend fun saveCommunityFeedback(
        @Body model: CommunityFeedbackSubmitModel,
        @Path("form_uid") formUid: String?
    ): NetworkResponse<out Map<String, Any>, ErrorResponse>

    @POST("v1/feedback/OBJ1AI2T/response/")
    suspend fun saveNotesError(
        @Body model: NotesErrorSubmitModel
    ): NetworkResponse<out Map<String, Any>, ErrorResponse>

    /**
     * It takes the same body type as saveNotesFeedback, but posts to a different fixed form uid
     * and expects a SuccessResponse.
     */
    @POST("v1/feedback/SFYB1FWE/response/")
    suspend fun saveQuestionError(
        @Body model: NotesFeedbackSubmitModel
    ): NetworkResponse<SuccessResponse, ErrorResponse>

    /**
     * Paging is fixed in the path at limit 6 and offset 0, so callers always get the first page.
     * Retrofit appends goal_uid after these fixed parameters.
     */
    @GET("v1/uplus/feedbacks/?limit=6&offset=0")
    suspend fun getUserFeedbackGoalWise(
        @Query("goal_uid") goalUid: String
    ): NetworkResponse<UserFeedbackData, ErrorResponse>
}
