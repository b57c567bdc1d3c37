/*
 * Declares Retrofit suspend calls for live interaction sessions: fetching and booking slots,
 * listing, rebooking and detailing sessions, checking slot conflicts, cancelling, and reading and
 * saving learner and sales preferences. It also covers post-session feed data and free trial
 * onboarding. Paths come in two styles, relative ones under versioned live_interaction prefixes
 * and absolute ones starting with /api. The preferences, user_details and user_cancel resources
 * each appear in both styles with different models. Every call returns a NetworkResponse with
 * ErrorResponse as the error type.
 */
package com.quadator.consumption.networkingModule.apiServices

import com.quadator.consumption.entitiesModule.LmpSessionSales.SessionData
import com.quadator.consumption.entitiesModule.commonResponseFormats.CommonSuccessResponse
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.errorModel.SuccessResponse
import com.quadator.consumption.entitiesModule.lmModel.BookSlotResponse
import com.quadator.consumption.entitiesModule.lmModel.CancelSession
import com.quadator.consumption.entitiesModule.lmModel.ConflictSessionResult
import com.quadator.consumption.entitiesModule.lmModel.Preference
import com.quadator.consumption.entitiesModule.lmModel.Session
import com.quadator.consumption.entitiesModule.lmModel.SessionsMeta
import com.quadator.consumption.entitiesModule.lmModel.SessionsResponse
import com.quadator.consumption.entitiesModule.lmModel.SlotBookingRequest
import com.quadator.consumption.entitiesModule.lmModel.SlotsResponse
import com.quadator.consumption.entitiesModule.lmModel.TrialOnboardingData
import com.quadator.consumption.entitiesModule.lmModel.Vertical
import com.quadator.consumption.entitiesModule.lmpInteractionPostSession.PostSessionData
import com.quadator.consumption.entitiesModule.lmpPreferencesSales.SalesPreferencesData
import com.quadator.consumption.entitiesModule.lmpPreferencesSales.SalesPreferencesPostData
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface LMService {

    /**
     * Retrofit skips null query values, so a null duration or verticalType is left out of the URL.
     * For example, duration null and verticalType 2 give ...&vertical_type=2 with no duration key.
     * educatorUids is one string, sent as a single educator_uids value.
     */
    @GET("v3/live_interaction/learner/slots/")
    suspend fun fetchSlots(
        @Query("vertical_uid") verticalUid: String,
        @Query("duration") duration: Int?,
        @Query("duration_unit") durationUnit: String,
        @Query("educator_uids") educatorUids: String,
        @Query("goal_uid") goalUid: String,
        @Query("vertical_type") verticalType: Int?
    ): NetworkResponse<SlotsResponse, ErrorResponse>

    /**
     * Passing null offset and limit omits both keys from the request.
     */
    @GET("v1/live_interaction/learner/sessions/")
    suspend fun fetchSessions(
        @Query("goal_uid") goalUid: String,
        @Query("state") sessionState: Int,
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int?
    ): NetworkResponse<SessionsResponse, ErrorResponse>

    @GET("v1/live_interaction/learner/rebook_sessions/")
    suspend fun fetchRebookSessions(
        @Query("goal_uid") goalUid: String
    ): NetworkResponse<List<Session>, ErrorResponse>

    @POST("v3/live_interaction/learner/book_slot/")
    suspend fun bookSlot(
        @Body data : SlotBookingRequest
    ) : NetworkResponse<BookSlotResponse, ErrorResponse>

    @GET("v1/live_interaction/learner/sessions_meta/")
    suspend fun fetchSessionsMeta(@Query("goal_uid") goalUid: String)
            : NetworkResponse<SessionsMeta, ErrorResponse>

    /**
     * Retrofit percent-encodes sessionUid by default, so a slash in it becomes %2F rather than a
     * new path segment.
     */
    @GET("v2/live_interaction/session/{session_uid}/user_details/")
    suspend fun fetchSessionDetails(@Path("session_uid") sessionUid: String)
            : NetworkResponse<Session, ErrorResponse>

    /**
     * The conflict check is a POST whose map body is serialized by the converter and whose reply
     * parses as ConflictSessionResult.
     */
    @POST("v1/live_interaction/learner/check_slot_conflict/")
    suspend fun fetchConflictData(
        @Body conflictData: Map<String, Any>
    ): NetworkResponse<ConflictSessionResult, ErrorResponse>

    @GET("v1/live_interaction/session/{session_uid}/cancel_reasons/")
    suspend fun fetchSessionCancelReason(@Path("session_uid") sessionUid: String): NetworkResponse<CancelSession, ErrorResponse>


    /**
     * Sends a body map with the session uid in the path, while cancelOngoingSession below posts to
     * the /api variant with no body at all.
     */
    @POST("v2/live_interaction/session/{session_uid}/user_cancel/")
    suspend fun cancelSession(@Path("session_uid") sessionUid: String, @Body data: Map<String, Any>)
            : NetworkResponse<Map<String, Any>, ErrorResponse>

    @GET("v1/live_interaction/learner/vertical/")
    suspend fun fetchVerticals(@Query("goal_uid") goalUid: String): NetworkResponse<List<Vertical>, ErrorResponse>

    @GET("v1/live_interaction/learner/preferences/")
    suspend fun fetchAllPreference(@Query("goal_uid") goalUid: String): NetworkResponse<Preference, ErrorResponse>

    @POST("v1/live_interaction/learner/preferences/")
    suspend fun savePreference(@Body preferenceData: Map<String, Any>): NetworkResponse<Map<String, Any>, ErrorResponse>

    /**
     * With the leading slash the path resolves from the host root, so it matches the relative
     * preferences endpoint above only if the base URL's path is exactly /api/; the two calls also
     * parse different response models.
     */
    @GET("/api/v1/live_interaction/learner/preferences/")
    suspend fun fetchLearnerSalesPreference(@Query("goal_uid") goalUid: String, @Query("vertical_type") verticalType: Int): NetworkResponse<SalesPreferencesData, ErrorResponse>

    @POST("/api/v1/live_interaction/learner/preferences/")
    suspend fun postLearnerSalesPreference(@Body preferenceData: SalesPreferencesPostData): NetworkResponse<CommonSuccessResponse, ErrorResponse>

    /**
     * vertical_type is omitted when type is null, while goalUid is always sent.
     */
    @GET("/api/v1/live_interaction/learner/post_session_feed/")
    suspend fun getFeedData(@Query("vertical_type") type: Int?, @Query("goal_uid") goalUid: String): NetworkResponse<PostSessionData, ErrorResponse>

    @GET("/api/v1/live_interaction/session/{session_uid}/user_details/")
    suspend fun getInteractiveSession(@Path("session_uid") sessionUid: String, @Query("vertical_type") type: Int?): NetworkResponse<SessionData, ErrorResponse>

    @POST("/api/v1/live_interaction/session/{session_uid}/user_cancel/")
    suspend fun cancelOngoingSession(@Path("session_uid") sessionUid: String): NetworkResponse<CommonSuccessResponse, ErrorResponse>

    @POST("/api/v1/live_interaction/learner/free_trial_onboard/")
    suspend fun fetchFreeTrialOnBoarding(
        @Body trialOnboardingData: TrialOnboardingData
    ): NetworkResponse<SuccessResponse, ErrorResponse>
}
