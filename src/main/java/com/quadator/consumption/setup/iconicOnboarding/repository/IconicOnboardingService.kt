/*
 * Declares the onboarding Retrofit endpoints. Each method suspends and returns NetworkResponse, so
 * the Retrofit instance needs a call adapter that produces that type. The preferences path serves
 * both reading and submitting the user-detail form. The welcome-session path serves both mentor
 * assignment and slot booking.
 */
package com.quadator.consumption.setup.iconicOnboarding.repository

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.setup.api.iconic.models.IconicUserDetailsForm
import com.quadator.setup.api.iconic.models.IconicUserDetailsRequest
import com.quadator.setup.api.iconic.models.MentorAssignedResponse
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface IconicOnboardingService {

    @GET("v1/live_interaction/learner/preferences/")
    suspend fun fetchUserDetailForm(@Query("goal_uid") goalUid: String): NetworkResponse<IconicUserDetailsForm, ErrorResponse>

    /**
     * The request object is sent as the body, serialized by the Retrofit converter.
     */
    @POST("v1/live_interaction/learner/preferences/")
    suspend fun submitForm(
        @Body makeItCallRequestBody: IconicUserDetailsRequest,
    ): NetworkResponse<JSONObject, ErrorResponse>

    @FormUrlEncoded
    @POST("v1/live_interaction/learner/book_welcome_session/")
    suspend fun startMentorAssignment(@Field("goal_uid") goalUid: String): NetworkResponse<MentorAssignedResponse, ErrorResponse>

    /**
     * Sends goal, slot and session uids as three form fields to the same path as
     * startMentorAssignment.
     */
    @FormUrlEncoded
    @POST("v1/live_interaction/learner/book_welcome_session/")
    suspend fun bookWelcomeSession(@Field("goal_uid") goalUid: String, @Field("slot_uid") slotUid: String, @Field("session_uid") sessionUid: String): NetworkResponse<MentorAssignedResponse, ErrorResponse>

}
