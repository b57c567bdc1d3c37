/*
 * Declares the Retrofit endpoints that AimClient turns into a live service. Each endpoint is a
 * suspend call that returns a NetworkResponse, which carries a success model and a separate error
 * model. Paths that start with a slash resolve from the host root, while the rest resolve relative
 * to the path of the configured base URL. Some endpoints parse a failed body as the same model as
 * a success, while others use ErrorResponse or Any, so callers must check which error type they
 * will receive.
 */
package com.quadator.aimentor.repository

import com.quadator.aimentor.Model.BottomSheetFeatureListing
import com.quadator.aimentor.Model.BsSubscriptionBenefitsData
import com.quadator.aimentor.Model.CheckoutRedirection
import com.quadator.aimentor.Model.ClassSummaryRequestModel
import com.quadator.aimentor.Model.ClassSummaryResponse
import com.quadator.aimentor.Model.ClassSummaryStatusModel
import com.quadator.aimentor.Model.FeedBackBottomSheetData
import com.quadator.aimentor.Model.QuotaDetailsModel
import com.quadator.aimentor.Model.TestAnalysisBs
import com.quadator.aimentor.data.FeedBackSubmitRequest
import com.quadator.aimentor.data.FeedBackSubmitResponse
import com.quadator.aimentor.data.HintAudioRequest
import com.quadator.aimentor.data.HintAudioResponse
import com.quadator.aimentor.data.QuizCreateRequest
import com.quadator.aimentor.data.QuizCreateResponse
import com.quadator.aimentor.data.QuizScoreRequest
import com.quadator.aimentor.data.TestAnalysisRequest
import com.quadator.aimentor.data.ValidateQuizRequest
import com.quadator.aimentor.data.ValidateQuizResponse
import com.quadator.aimentor.ui.AiMentorPlanDetails
import com.quadator.aimentor.ui.ProfileDetails
import com.quadator.aimentor.ui.UnaHomeDetail
import com.quadator.askadoubt.model.doubtSubmit.SubmitDoubtRequest
import com.quadator.askadoubt.model.doubtSubmit.SubmitDoubtResponse
import com.quadator.askadoubt.model.doubtsolution.DoubtSolution
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AimService {

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path
     * segment in baseApiUrl. The same holds for fetchDoubtSolution and sendTestAnalysis.
     */
    @GET("/api/v1/albus/ai_mentor/contextual-entry/action_items/")
    suspend fun getBottomSheetFeatures(@Query("contextual_flow") flowId: Int) :
            NetworkResponse<BottomSheetFeatureListing, ErrorResponse>

    /**
     * Sent as object_uid and object_type; a caller that omits type sends object_type=1. The error
     * side is typed Any, so a failure carries no specific model.
     */
    @GET("api/v1/sonorus/summary/")
    suspend fun getClassSummary(
        @Query("object_uid") classUid: String,
        @Query("object_type") type: Int = 1
    ): NetworkResponse<ClassSummaryResponse, Any>


    /**
     * All five are required query values, and each Boolean is written into the URL as true or
     * false.
     */
    @GET("/v2/doubts/learner/details/")
    suspend fun fetchDoubtSolution(
        @Query("add_title_and_tag") addTitleAndTag: Boolean,
        @Query("goal_uid") goalUid: String,
        @Query("doubt_uid") doubtUid: String,
        @Query("is_fast_doubts_flow") isFastDoubtFlow: Boolean,
        @Query("is_submission_limit_enabled") isSubmissionLimitEnabled: Boolean
    ): NetworkResponse<DoubtSolution, ErrorResponse>

    /**
     * Uses the same URL as getUnaQuotaDetails; the only difference is that an error body is read
     * here as QuotaDetailsModel instead of ErrorResponse.
     */
    @GET("api/v1/albus/ai_mentor/quota_details/")
    suspend fun getQuotaDetails(): NetworkResponse<QuotaDetailsModel, QuotaDetailsModel>


    /**
     * This GET and the next four reuse the success model as the error type, so a failed response
     * is parsed with the same fields.
     */
    @GET("api/v2/albus/ai_mentor/profile/")
    suspend fun getUserProfile(): NetworkResponse<ProfileDetails, ProfileDetails>

    @GET("api/v1/albus/ai_mentor/home/")
    suspend fun getUnaHomeDetail(): NetworkResponse<UnaHomeDetail, UnaHomeDetail>

    @GET("api/v2/subscriptions/user/store_skus/")
    suspend fun getPaymentDetails(): NetworkResponse<AiMentorPlanDetails, AiMentorPlanDetails>

    @GET("api/v1/albus/ai_mentor/benefits/")
    suspend fun getSubscriptionBenefitsData(): NetworkResponse<BsSubscriptionBenefitsData, BsSubscriptionBenefitsData>

    @GET("api/v1/albus/feedback/items/")
    suspend fun getFeedBackBottomSheetData(@Query("activity_type") activityId: Int)
            : NetworkResponse<FeedBackBottomSheetData, FeedBackBottomSheetData>

    @POST("api/v1/albus/feedback/submit/")
    suspend fun submitFeedBack(@Body request: FeedBackSubmitRequest)
            : NetworkResponse<FeedBackSubmitResponse, FeedBackSubmitResponse>

    @POST("v2/doubts/learner/submit/")
    suspend fun submitDoubt(@Body request: SubmitDoubtRequest): NetworkResponse<SubmitDoubtResponse, SubmitDoubtResponse>

    @GET("api/v1/albus/ai_mentor/quota_details/")
    suspend fun getUnaQuotaDetails(): NetworkResponse<QuotaDetailsModel, ErrorResponse>

    @POST("/api/v1/albus/chat/test-analysis/")
    suspend fun sendTestAnalysis(@Body request: TestAnalysisRequest): NetworkResponse<TestAnalysisBs, TestAnalysisBs>

    @GET("api/v1/subscriptions/checkout-redirection/")
    suspend fun getCheckoutRedirectionData(): NetworkResponse<CheckoutRedirection, ErrorResponse>

    /**
     * The parameter is nullable, and Retrofit leaves out a query parameter whose value is null. A
     * null uid therefore sends the request without class_uid.
     */
    @GET("api/v1/sonorus/summary/status/")
    suspend fun getClassSummaryStatus(@Query("class_uid") classesUid: String?): NetworkResponse<ClassSummaryStatusModel, ErrorResponse>

    /**
     * The uid is URL-encoded into the path segment. Retrofit throws IllegalArgumentException for a
     * null path value, so a uid must be supplied.
     */
    @POST("api/v1/uplus/classes/{uid}/summary_request/")
    suspend fun submitSummaryRequest(
        @Path("uid") classUid: String?
    ): NetworkResponse<ClassSummaryRequestModel, ErrorResponse>

    @POST("api/v1/albus/quiz/validate/")
    suspend fun validateQuiz(@Body request : ValidateQuizRequest) : NetworkResponse<ValidateQuizResponse, ErrorResponse>

    @POST("api/v1/albus/quiz/create/")
    suspend fun createQuiz(@Body request : QuizCreateRequest) : NetworkResponse<QuizCreateResponse, ErrorResponse>

    /**
     * The success side carries Unit, so the caller gets no payload, only success or an
     * ErrorResponse.
     */
    @POST("api/v1/albus/quiz/update-score/")
    suspend fun updateScore(@Body request : QuizScoreRequest) : NetworkResponse<Unit,ErrorResponse>

    @POST("api/v1/albus/common/generate-audio/")
    suspend fun generateHintAudio(@Body request: HintAudioRequest) : NetworkResponse<HintAudioResponse,ErrorResponse>
}
