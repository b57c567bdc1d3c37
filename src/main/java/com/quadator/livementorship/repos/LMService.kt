/*
 * Declares the Retrofit endpoints for live mentorship: learner preferences, slot lookup and
 * booking, session lists and details, cancelling and rescheduling, feedback, settings, pause and
 * call preferences, and feature flags. LMClient binds this interface to the base API URL, and
 * LMRepository forwards a subset of these methods. Each method suspends and declares its result as
 * NetworkResponse, with a typed success body and ErrorResponse for errors. A path without a
 * leading slash is resolved under the base URL's path. A path that starts with '/' replaces the
 * base URL's path and resolves from the host root, so the same suffix can reach different URLs
 * depending on the style.
 */
package com.quadator.livementorship.repos

import com.quadator.consumption.entitiesModule.commonResponseFormats.CommonSuccessResponse
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.errorModel.SuccessResponse
import com.quadator.consumption.entitiesModule.lmpInteractionPostSession.PostSessionData
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.livementorship.api.data.remote.feedback.RCFeedbackForm
import com.quadator.livementorship.api.data.remote.feedback.RCFeedbackSubmitRequest
import com.quadator.livementorship.api.data.remote.lmpsales.request.SalesPreferencesPostData
import com.quadator.livementorship.api.data.remote.lmpsales.response.SalesPreferencesData
import com.quadator.livementorship.api.data.remote.lmpsales.response.SessionData
import com.quadator.livementorship.api.data.remote.request.PauseCallSlotRequest
import com.quadator.livementorship.api.data.remote.request.PauseStatusRequest
import com.quadator.livementorship.api.data.remote.request.SlotBookingRequest
import com.quadator.livementorship.api.data.remote.request.TrialOnboardingData
import com.quadator.livementorship.api.data.remote.response.BookSlotResponse
import com.quadator.livementorship.api.data.remote.response.CancelSession
import com.quadator.livementorship.api.data.remote.response.ConflictSessionResult
import com.quadator.livementorship.api.data.remote.response.LMFeaturesResponse
import com.quadator.livementorship.api.data.remote.response.LiveDoubtBSListItem
import com.quadator.livementorship.api.data.remote.response.LiveDoubtDropReason
import com.quadator.livementorship.api.data.remote.response.LmpFreeSessionResponse
import com.quadator.livementorship.api.data.remote.response.MentorshipSettingsValueResponse
import com.quadator.livementorship.api.data.remote.response.PauseCallSlotReponse
import com.quadator.livementorship.api.data.remote.response.PersonalMentorDetails
import com.quadator.livementorship.api.data.remote.response.Preference
import com.quadator.livementorship.api.data.remote.response.RCSessionCantAttendReasonsResponse
import com.quadator.livementorship.api.data.remote.response.Session
import com.quadator.livementorship.api.data.remote.response.SessionsMeta
import com.quadator.livementorship.api.data.remote.response.SessionsResponsePaginated
import com.quadator.livementorship.api.data.remote.response.SlotsResponse
import com.quadator.livementorship.api.data.remote.response.Vertical

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface LMService {

    @GET("v1/live_interaction/learner/preferences/")
    suspend fun fetchAllPreference(@Query("goal_uid") goalUid: String): NetworkResponse<Preference, ErrorResponse>

    @GET("v1/live_interaction/session/{session_uid}/cancel_reasons/")
    suspend fun fetchSessionCancelReason(@Path("session_uid") sessionUid: String): NetworkResponse<CancelSession, ErrorResponse>

    @POST("v1/live_interaction/learner/preferences/")
    suspend fun savePreference(@Body body: Map<String, @JvmSuppressWildcards Any>): NetworkResponse<Map<String, Any>, ErrorResponse>

    /**
     * Every filter is nullable, and Retrofit drops any query parameter whose value is null. For
     * example, passing only goalUid = "g1" and null for everything else produces the single query
     * goal_uid=g1.
     */
    @GET("v3/live_interaction/learner/slots/")
    suspend fun fetchSlots(
        @Query("vertical_uid") verticalUid: String?,
        @Query("duration") duration: Int?,
        @Query("duration_unit") durationUnit: String?,
        @Query("educator_uids") educatorUids: String?,
        @Query("goal_uid") goalUid: String?,
        @Query("vertical_type") verticalType: Int?,
        @Query("start_time") startTime: Long?,
        @Query("session_type") sessionType: Int?
    ): NetworkResponse<SlotsResponse, ErrorResponse>

    /**
     * goalUid is nullable, so goal_uid is left out of the query when it is null; the session UID
     * is encoded into the path.
     */
    @GET("v2/live_interaction/session/{session_uid}/user_details/")
    suspend fun fetchSessionDetails(
        @Path("session_uid") sessionUid: String,
        @Query("goal_uid") goalUid: String?
    ): NetworkResponse<Session, ErrorResponse>

    @POST("v1/live_interaction/learner/check_slot_conflict/")
    suspend fun fetchConflictData(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): NetworkResponse<ConflictSessionResult, ErrorResponse>

    /**
     * state is always sent, while a null offset or limit is left out of the query. The default
     * values let callers omit both.
     */
    @GET("v2/live_interaction/learner/sessions/")
    suspend fun fetchSessions(
        @Query("goal_uid") goalUid: String,
        @Query("state") state: Int,
        @Query("offset") offset: Int? = null,
        @Query("limit") limit: Int? = null
    ): NetworkResponse<SessionsResponsePaginated, ErrorResponse>

    @GET("/v1/live_interaction/learner/free_slots/")
    suspend fun fetchMentorshipSlotsForFreeUsers(
        @Query("goal_uid") goalUid: String
    ): NetworkResponse<SlotsResponse, ErrorResponse>

    @POST("/v1/live_interaction/learner/book_free_slot/")
    suspend fun bookMentorshipSlotForFreeUsers(
        @Body request: SlotBookingRequest
    ): NetworkResponse<BookSlotResponse, ErrorResponse>

    /**
     * This absolute path carries its own /api/v3 prefix, so the base URL's path is not used for
     * this request.
     */
    @POST("/api/v3/live_interaction/learner/book_slot/")
    suspend fun bookSlot(
        @Body request: SlotBookingRequest
    ): NetworkResponse<BookSlotResponse, ErrorResponse>

    @POST("/v1/live_interaction/learner/reschedule/")
    suspend fun rescheduleSlot(
        @Body request: SlotBookingRequest
    ): NetworkResponse<BookSlotResponse, ErrorResponse>

    @GET("/api/v1/live_interaction/session/{session_uid}/cancel_reasons/")
    suspend fun fetchSessionCantAttendReasons(
        @Path("session_uid") sessionUid: String,
    ): NetworkResponse<RCSessionCantAttendReasonsResponse, ErrorResponse>

    /**
     * This POST has no body parameter, so Retrofit sends an empty body and only the session UID in
     * the path identifies the session.
     */
    @POST("/api/v1/live_interaction/session/{session_uid}/user_cancel/")
    suspend fun cancelOngoingSession(
        @Path("session_uid") sessionUid: String
    ): NetworkResponse<CommonSuccessResponse, ErrorResponse>

    /**
     * Relative v2 form of user cancel. Unlike cancelOngoingSession, it sends a map body built by
     * the caller and decodes the response as a raw map.
     */
    @POST("v2/live_interaction/session/{session_uid}/user_cancel/")
    suspend fun cancelSession(
        @Path("session_uid") sessionUid: String,
        @Body body: Map<String, @JvmSuppressWildcards Any>
    ): NetworkResponse<Map<String, Any>, ErrorResponse>

    @FormUrlEncoded
    @POST("/api/v1/live_interaction/session/{session_uid}/user_reschedule/")
    suspend fun rescheduleSession(
        @Path("session_uid") sessionUid: String,
        @Field("goal_uid") goalUid: String,
        @Field("slot_uid") slotUid: String
    ): NetworkResponse<BookSlotResponse, ErrorResponse>

    /**
     * The success type is declared nullable (PostSessionData?). verticalType is dropped from the
     * query when it is null, while goal_uid is always sent.
     */
    @GET("/api/v1/live_interaction/learner/post_session_feed/")
    suspend fun getFeedData(
        @Query("vertical_type") verticalType: Int?,
        @Query("goal_uid") goalUid: String
    ): NetworkResponse<PostSessionData?, ErrorResponse>

    @GET("/api/v1/live_interaction/learner/personal_mentor/")
    suspend fun fetchPersonalMentorDetails(
        @Query("goal_uid") goalUid: String
    ): NetworkResponse<PersonalMentorDetails, ErrorResponse>

    @GET("/api/v1/live_interaction/session/{session_uid}/user_details/")
    suspend fun getInteractiveSession(
        @Path("session_uid") sessionUid: String? = null,
        @Query("vertical_type") verticalType: Int? = null
    ): NetworkResponse<SessionData, ErrorResponse>

    @GET("/api/v2/live_interaction/learner/vertical/")
    suspend fun fetchVerticals(@Query("goal_uid") goalUid: String): NetworkResponse<List<Vertical>, ErrorResponse>

    /**
     * Posts a typed body to the absolute /api/v1 preferences path. fetchLearnerSalesPreference
     * below reads the same path with an extra vertical_type filter.
     */
    @POST("/api/v1/live_interaction/learner/preferences/")
    suspend fun postLearnerSalesPreference(@Body data: SalesPreferencesPostData): NetworkResponse<CommonSuccessResponse, ErrorResponse>

    @GET("/api/v1/live_interaction/learner/preferences/")
    suspend fun fetchLearnerSalesPreference(
        @Query("goal_uid") goalUid: String,
        @Query("vertical_type") verticalType: Int
    ): NetworkResponse<SalesPreferencesData, ErrorResponse>

    /**
     * The GET here and the POST below share the drop_off_reason path: the GET returns a list of
     * LiveDoubtBSListItem, and the POST sends a LiveDoubtDropReason body.
     */
    @GET("/api/v1/live_interaction/learner/drop_off_reason/")
    suspend fun fetchLiveDoubtBSList(): NetworkResponse<List<LiveDoubtBSListItem>, ErrorResponse>

    @POST("/api/v1/live_interaction/learner/drop_off_reason/")
    suspend fun updateDropReason(
        @Body reason: LiveDoubtDropReason
    ): NetworkResponse<CommonSuccessResponse, ErrorResponse>

    @GET("/v1/feedback/live_interaction/")
    suspend fun fetchLMPFeedbackForm(
        @Query("object_uid") objectUid: String
    ): NetworkResponse<RCFeedbackForm, ErrorResponse>

    @GET("/v1/live_interaction/session/{session_uid}/free_session_details/")
    suspend fun fetchFreeSessionDetails(
        @Path("session_uid") sessionUid: String
    ): NetworkResponse<List<LmpFreeSessionResponse>, ErrorResponse>

    /**
     * Posts an RCFeedbackSubmitRequest to a path keyed by uid, while fetchLMPFeedbackForm selects
     * its form by the object_uid query.
     */
    @POST("/v1/feedback/{uid}/response/")
    suspend fun submitLMPFeedback(
        @Path("uid") uid: String,
        @Body request: RCFeedbackSubmitRequest
    ): NetworkResponse<Map<String, Any>, ErrorResponse>

    @GET("v1/live_interaction/learner/sessions_meta/")
    suspend fun fetchSessionsMeta(
        @Query("goal_uid") goalUid: String
    ): NetworkResponse<SessionsMeta, ErrorResponse>

    /**
     * Here the goal UID is a path segment rather than the goal_uid query parameter that most other
     * methods use.
     */
    @GET("/api/v1/live_interaction/settings/{goal_uid}/")
    suspend fun fetchMentorshipSettingsValue(
        @Path("goal_uid") goalUid: String
    ): NetworkResponse<List<MentorshipSettingsValueResponse>, ErrorResponse>

    /**
     * The response is decoded as Any, so this interface fixes no payload shape. This path also has
     * no trailing slash, and Retrofit uses it exactly as written.
     */
    @POST("/api/v1/live_interaction/settings/pause_mentorship")
    suspend fun saveMentorshipPauseStatus(
        @Body request: PauseStatusRequest
    ): NetworkResponse<Any, ErrorResponse>

    /**
     * Although named fetch, this is a POST that sends TrialOnboardingData as its body.
     */
    @POST("/api/v1/live_interaction/learner/free_trial_onboard/")
    suspend fun fetchFreeTrialOnBoarding(
        @Body data: TrialOnboardingData
    ): NetworkResponse<SuccessResponse, ErrorResponse>

    @GET("/api/v1/live_interaction/features/")
    suspend fun fetchFeatures(
        @Query("goal_uid") goalUid: String
    ): NetworkResponse<LMFeaturesResponse, ErrorResponse>

    @GET("/api/v1/live_interaction/learner/welcome_session_slots/")
    suspend fun fetchWelcomeSessionnSlots(
        @Query("goal_uid") goalUid: String
    ): NetworkResponse<SlotsResponse, ErrorResponse>

    @POST("/api/v1/live_interaction/call_preferences/add")
    suspend fun saveLearnerPreferenceForMentorCallPause(
        @Body request: PauseCallSlotRequest
    ): NetworkResponse<Any, ErrorResponse>

    /**
     * goal_uid goes in the path and learner_uid in the query, and the result decodes as a list of
     * PauseCallSlotReponse.
     */
    @GET("/api/v1/live_interaction/call_preferences/{goal_uid}")
    suspend fun getMentorPauseCallSlots(
        @Path("goal_uid") goalUid: String,
        @Query("learner_uid")  learnerUid :String
    ): NetworkResponse<List<PauseCallSlotReponse>, ErrorResponse>
}
