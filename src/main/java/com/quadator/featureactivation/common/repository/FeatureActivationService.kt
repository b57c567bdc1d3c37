/*
 * Retrofit declarations for the feature activation endpoints: four GETs that each take goal_uid as
 * a query parameter, and three POSTs that send a body. Each result is typed as a NetworkResponse
 * of the success model paired with ErrorResponse.
 */
package com.quadator.featureactivation.common.repository

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.featureactivation.api.data.remote.FeatureActivationD7Response
import com.quadator.featureactivation.api.data.remote.FeatureActivationFormDataResponse
import com.quadator.featureactivation.api.data.remote.FeaturePriorityResponse
import com.quadator.featureactivation.api.data.remote.FormDismissModel
import com.quadator.featureactivation.api.data.remote.FormSubmitModel
import com.quadator.featureactivation.api.data.remote.OfflineCenterFeedbackItem
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface FeatureActivationService {
    /**
     * The three Int parameters become numeric query flags, e.g. goal "g1" with 1, 0, 1 yields
     * goal_uid=g1&is_overlay_required=1&forced=0&is_d7_free_learner_exp=1.
     */
    @GET("api/v2/feature-on-boarding-status/")
    suspend fun fetchFeatureActivationD7Flow(
        @Query("goal_uid") goalUid: String,
        @Query("is_overlay_required") isOverlayRequired: Int,
        @Query("forced") isForcedOpen: Int,
        @Query("is_d7_free_learner_exp") isD7FreeLearnerFlow: Int
    ): NetworkResponse<FeatureActivationD7Response, ErrorResponse>

    @GET("api/v1/onboarding/form_data/questions/")
    suspend fun fetchFeatureFormData(
        @Query("goal_uid") goalUid: String
    ): NetworkResponse<FeatureActivationFormDataResponse, ErrorResponse>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment in baseApiUrl, unlike the relative paths elsewhere; the feedback endpoint below does
     * the same.
     */
    @GET("/api/v1/onboarding/form_data/priority/")
    suspend fun fetchFeaturePriority(
        @Query("goal_uid") goal_uid: String
    ): NetworkResponse<FeaturePriorityResponse, ErrorResponse>

    @GET("/api/v1/feedback/offline-feedback-details/")
    suspend fun fetchFeedbackOptions(
        @Query("goal_uid") goal_uid: String
    ): NetworkResponse<OfflineCenterFeedbackItem, ErrorResponse>

    @POST("api/v2/overlay-acknowledged/")
    suspend fun postFeatureActivationD7Viewed(@Body body: Map<String, @JvmSuppressWildcards Any>): NetworkResponse<Any, ErrorResponse>

    /**
     * ResponseBody hands back the raw body with no conversion to a model.
     */
    @POST("api/v1/onboarding/form_data/answers/")
    suspend fun submitFormData(@Body formSubmitModel: FormSubmitModel): NetworkResponse<ResponseBody, ErrorResponse>

    @POST("api/v1/onboarding/form_data/dismissed/")
    suspend fun submitFormDismissed(@Body body: FormDismissModel): NetworkResponse<ResponseBody, ErrorResponse>

}
