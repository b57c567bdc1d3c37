/*
 * Declares the Retrofit endpoints the practice feature calls, each a suspend function that returns
 * a NetworkResponse pairing a typed success body with ErrorResponse. PracticeFeatureClient turns
 * this interface into a working service against the base API URL. Each call sends its data as
 * query parameters, a JSON body, form fields or path segments. The per-session calls (solutions,
 * responses, finish) are addressed by the session uid in the path.
 */
package com.quadator.practice.data.repository

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.errorModel.SuccessResponseV2
import com.quadator.consumption.entitiesModule.testseriesmodel.BookmarkNetworkResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.practice.api.data.request.PracticeSubmitAnswerBody
import com.quadator.practice.api.data.response.PracticeSessionResponse
import com.quadator.practice.data.models.request.CustomPracticeRequest
import com.quadator.practice.data.models.request.PracticeD7OnBoardingRequest
import com.quadator.practice.data.models.request.PracticeDPPSessionRequest
import com.quadator.practice.data.models.request.PracticeFinishRequest
import com.quadator.practice.data.models.request.PracticeLanguageChangeRequest
import com.quadator.practice.data.models.request.PracticeLearnerSubmissionCountRequest
import com.quadator.practice.data.models.request.PracticeNormalSessionRequest
import com.quadator.practice.data.models.request.PracticeSubmitFeedbackRequest
import com.quadator.practice.data.models.request.SubjectPost
import com.quadator.practice.data.models.response.DifficultyResponse
import com.quadator.practice.data.models.response.DppHomeResponse
import com.quadator.practice.data.models.response.PracticeIntroCardResponse
import com.quadator.practice.data.models.response.PracticeLanguagesResponse
import com.quadator.practice.data.models.response.PracticePyqResponse
import com.quadator.practice.data.models.response.PracticeQuestionReportOptions
import com.quadator.practice.data.models.response.PracticeReminderCardInfoResponse
import com.quadator.practice.data.models.response.PracticeReminderInfoResponse
import com.quadator.practice.data.models.response.PracticeResultResponse
import com.quadator.practice.data.models.response.PracticeSolutionResponse
import com.quadator.practice.data.models.response.PyqTopicDetailResponse
import com.quadator.practice.data.models.response.PyqTopicResponse
import com.quadator.practice.data.models.response.SeeAllDPPListResponse
import com.quadator.practice.data.models.response.StreakResponse
import com.quadator.practice.data.models.response.SubjectResponse
import com.quadator.practice.data.models.response.TopicWiseBlockResponse
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths that start with a slash resolve against the host root of the base URL, dropping any path
 * the base URL carries, while the rest are appended to the base URL's path, so a new or moved
 * endpoint must keep this choice.
 */
interface PracticeFeatureApiService {
    /**
     * This call, fetchSubjects and fetchPyqData all take the same parent_uid and numeric language
     * pair.
     */
    @GET("v3/quizzes/practice_session/get_topologies_with_practice_sessions/")
    suspend fun fetchTopicWiseData(
        @Query("parent_uid") parentUid: String,
        @Query("language") languageId: Int
    ): NetworkResponse<TopicWiseBlockResponse, ErrorResponse>

    @GET("/pariksha/v1/practice/subjects_with_chapters/")
    suspend fun fetchSubjects(
        @Query("parent_uid") parentUid: String,
        @Query("language") languageId: Int
    ): NetworkResponse<SubjectResponse, ErrorResponse>

    /**
     * It is a POST, so the SubjectPost selection travels as a JSON body rather than as query
     * parameters.
     */
    @POST("/pariksha/v1/custom_practice/filters/")
    suspend fun fetchDifficulty(
        @Body params: SubjectPost
    ): NetworkResponse<DifficultyResponse, ErrorResponse>

    /**
     * goalUid is nullable, and Retrofit leaves a null query value out of the URL, so the request
     * then goes out with no goal_uid.
     */
    @GET("pariksha/v1/practice/d7/questions")
    suspend fun createD7Session(
        @Query("goal_uid") goalUid: String?
    ): NetworkResponse<PracticeSessionResponse, ErrorResponse>

    /**
     * The goal uid is sent under the query name uid, not goal_uid as in the D7 call.
     */
    @GET("/pariksha/v1/practice/free/questions/")
    suspend fun createFreeSession(
        @Query("uid") goalUid: String?
    ): NetworkResponse<PracticeSessionResponse, ErrorResponse>

    /**
     * FormUrlEncoded sends entity_type and object_uid as a form body, and removeBookmark takes the
     * same two fields, so an item is saved and unsaved with the same pair of values.
     */
    @FormUrlEncoded
    @POST("v1/uplus/save/add_to_saved/")
    suspend fun addBookmark(
        @Field("entity_type") entityType: Int,
        @Field("object_uid") objectUid: String
    ): NetworkResponse<BookmarkNetworkResponse, ErrorResponse>


    @FormUrlEncoded
    @POST("v1/uplus/save/remove_from_saved/")
    suspend fun removeBookmark(
        @Field("entity_type") entityType: Int,
        @Field("object_uid") objectUid: String
    ): NetworkResponse<BookmarkNetworkResponse, ErrorResponse>

    /**
     * Uses PUT on the practiceSessions path that the two create calls below POST to, with a DPP
     * request body, and all three return PracticeSessionResponse.
     */
    @PUT("pariksha/v1/practiceSessions/")
    suspend fun createOrResumeDPPPracticeSession(
        @Body practiceDPPSessionRequest: PracticeDPPSessionRequest
    ): NetworkResponse<PracticeSessionResponse, ErrorResponse>

    /**
     * This call and createCustomPracticeSession hit one endpoint with one HTTP method and differ
     * only in the body class serialized, so the server can tell them apart only by the JSON fields
     * each request produces.
     */
    @POST("pariksha/v1/practiceSessions/")
    suspend fun createPracticeSession(
        @Body practiceSessionRequest: PracticeNormalSessionRequest
    ): NetworkResponse<PracticeSessionResponse, ErrorResponse>

    @POST("pariksha/v1/practiceSessions/")
    suspend fun createCustomPracticeSession(
        @Body practiceSessionRequest: CustomPracticeRequest
    ): NetworkResponse<PracticeSessionResponse, ErrorResponse>

    /**
     * Retrofit rejects a null Path value with IllegalArgumentException, so a null sessionUid never
     * reaches the network. offset and limit are sent as written: offset 20 with limit 10 adds
     * offset=20&limit=10.
     */
    @GET("pariksha/v1/practiceSessions/{sessionUid}/solutions/")
    suspend fun fetchSolutionForSessionId(
        @Path("sessionUid") sessionUid: String?,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): NetworkResponse<PracticeSolutionResponse, ErrorResponse>

    /**
     * The same null path rule applies here, and the result comes back as PracticeResultResponse.
     */
    @POST("pariksha/v1/practiceSessions/{sessionUid}/finish/")
    suspend fun finishPractice(
        @Path("sessionUid") sessionUid: String?,
        @Body practiceFinishRequest: PracticeFinishRequest
    ): NetworkResponse<PracticeResultResponse, ErrorResponse>

    /**
     * The reply is an untyped Map<String, Any>, so callers that read it must cast the values
     * themselves.
     */
    @POST("pariksha/v1/practiceSessions/{sessionUid}/responses/")
    suspend fun submitPracticeAnswer(
        @Path("sessionUid") sessionUid: String?,
        @Body body: PracticeSubmitAnswerBody
    ): NetworkResponse<Map<String, Any>, ErrorResponse>

    /**
     * Retrofit percent-encodes path values by default, so a slash inside formUid is escaped rather
     * than adding a path level.
     */
    @POST("v1/feedback/{form_uid}/response/")
    suspend fun submitFeedback(
        @Path("form_uid") formUid: String?,
        @Body body: PracticeSubmitFeedbackRequest
    ): NetworkResponse<Map<String, Any>, ErrorResponse>

    /**
     * Both reminder calls take the same optional goal_uid and, with a leading slash, start from
     * the host root.
     */
    @GET("/api/v1/quizzes/practice/reminder/card-info/")
    suspend fun reminderCardInfo(
        @Query("goal_uid") goalUid: String?
    ): NetworkResponse<PracticeReminderCardInfoResponse, ErrorResponse>

    @GET("/api/v1/quizzes/practice/reminder/info/")
    suspend fun reminderDetails(
        @Query("goal_uid") goalUid: String?
    ): NetworkResponse<PracticeReminderInfoResponse, ErrorResponse>

    @POST("pariksha/v1/practice/d7/onboard/")
    suspend fun d7UserOnboarded(
        @Body request: PracticeD7OnBoardingRequest
    ): NetworkResponse<Map<String, Any>, ErrorResponse>

    @POST("pariksha/v1/practice/free/submit_response")
    suspend fun updateFreeLearnerSubmission(
        @Body request: PracticeLearnerSubmissionCountRequest
    ): NetworkResponse<Map<String, Any>, ErrorResponse>

    /**
     * The introduction card and the custom-practice card below share PracticeIntroCardResponse as
     * their result type.
     */
    @GET("v1/quizzes/practice/introduction/card-info/")
    suspend fun fetchIntroductionCardInfo(
        @Query("goal_uid") goalUid: String
    ): NetworkResponse<PracticeIntroCardResponse, ErrorResponse>

    @GET("pariksha/v1/custom_practice/block/")
    suspend fun fetchCreateCustomPracticeCardInfo(
        @Query("goal_uid") goalUid: String
    ): NetworkResponse<PracticeIntroCardResponse, ErrorResponse>

    @GET("v1/quizzes/practice_session/get_pyq_filter_options/")
    suspend fun fetchPyqTopic(
        @Query("topic_group") topicUid: String
    ): NetworkResponse<List<PyqTopicResponse>, ErrorResponse>

    /**
     * startYear and endYear default to null and are then dropped from the query, so a call with
     * only groupUid and examUid sends just topic_group and exam_uid.
     */
    @GET("v1/quizzes/practice_session/get_pyq_topologies/")
    suspend fun fetchPyqTopicDetails(
        @Query("topic_group") groupUid: String,
        @Query("exam_uid") examUid: String,
        @Query("start_year") startYear: Int?=null,
        @Query("end_year") endYear: Int?=null
    ): NetworkResponse<List<PyqTopicDetailResponse>, ErrorResponse>

    @GET("v1/quizzes/practice_session/previous_year_questions/")
    suspend fun fetchPyqData(
        @Query("parent_uid") parentUid: String,
        @Query("language") languageId: Int
    ): NetworkResponse<PracticePyqResponse, ErrorResponse>

    /**
     * filtersApplied goes out as one query string value, while offset and limit page the list.
     */
    @GET("v1/search_v3/educators/{educator_uid}/dpp_practice/all/")
    suspend fun fetchAllDailyPractices(
        @Path("educator_uid") educatorUid: String,
        @Query("filters_applied") filtersApplied: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): NetworkResponse<SeeAllDPPListResponse, ErrorResponse>

    @GET("v2/quizzes/learner_dpp_practice/practice_home/")
    suspend fun fetchDppCards(
        @Query("goal_uid") goalUid: String
    ): NetworkResponse<DppHomeResponse, ErrorResponse>

    /**
     * The goalUid argument is sent under the name topology_uid.
     */
    @GET("v1/gamification/learner/xp/level_details/")
    suspend fun fetchStreakData(
        @Query("topology_uid") goalUid: String
    ): NetworkResponse<StreakResponse, ErrorResponse>

    /**
     * formName is nullable, but as a Path value a null makes Retrofit throw.
     * fetchPracticeFeedbackOptions reuses this same result type.
     */
    @GET("v1/feedback/{formName}")
    suspend fun fetchQuestionReportOptions(
        @Path("formName") formName: String?
    ): NetworkResponse<PracticeQuestionReportOptions, ErrorResponse>

    @GET("pariksha/v1/practice/available_languages/")
    suspend fun fetchPracticeAvailableLanguages(
        @Query("goal") goalUid: String
    ): NetworkResponse<PracticeLanguagesResponse, ErrorResponse>

    /**
     * This call returns SuccessResponseV2 rather than the raw Map used by the answer and feedback
     * posts.
     */
    @POST("pariksha/v1/practice/language/")
    suspend fun updatePracticeLanguage(
        @Body request: PracticeLanguageChangeRequest
    ): NetworkResponse<SuccessResponseV2, ErrorResponse>

    /**
     * topicUid is sent as object_uid and is left out of the URL when null.
     */
    @GET("api/v1/feedback/practice_experience/")
    suspend fun fetchPracticeFeedbackOptions(
        @Query("object_uid") topicUid: String?
    ): NetworkResponse<PracticeQuestionReportOptions, ErrorResponse>
}
