/*
 * Declares the Retrofit calls for the quiz home sections, language choice, filters, per-quiz
 * attempts, scholarship preference, details and leaderboard, D7 questions and the daily
 * scholarship test details. Each method is a suspend call that yields a NetworkResponse typed with
 * its model and ErrorResponse. Seven home sections share the same four queries: goal_uid, a page
 * size sent as limit, a start position sent as offset, and a language number. The interface keeps
 * no state, so any paging position must be passed in on every call.
 */
package com.quadator.consumption.networkingModule.apiServices

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.preSubscriptionModel.LeaderBoardBSModels
import com.quadator.consumption.entitiesModule.preSubscriptionModel.PostPreferenceResponse
import com.quadator.consumption.entitiesModule.preSubscriptionModel.PreferenceModels
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Result
import com.quadator.consumption.entitiesModule.testseriesmodel.LanguageNetworkModel
import com.quadator.consumption.entitiesModule.testseriesmodel.PostNetworkModel
import com.quadator.consumption.entitiesModule.testseriesmodel.TestDetailsD7NetworkModel
import com.quadator.consumption.entitiesModule.testseriesmodel.TestDetailsNetworkModel
import com.quadator.consumption.entitiesModule.testseriesmodel.TestFilterNetworkModel
import com.quadator.consumption.entitiesModule.testseriesmodel.TestSeriesComponentNetworkModel
import com.quadator.consumption.entitiesModule.testseriesmodel.TestSeriesListNetworkModel
import com.quadator.consumption.entitiesModule.testseriesmodel.TestUserAttemptsNetworkModel
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds the implementation from these annotations. Every method is suspend, so it must
 * run in a coroutine, and each query value is URL-encoded before it is appended.
 */
interface TestSeriesService {

    /**
     * The parameter named offset is sent as the limit query and nextOffset as the offset query.
     * For a second page of 10 items a caller passes offset = 10, nextOffset = 10, giving
     * limit=10&offset=10. Every method below with both parameters maps them the same way.
     */
    @GET("quiz/v1/home/test_series/")
    suspend fun getHomeTestSeriesData(@Query("goal_uid") goalUid: String,
                              @Query("limit") offset: Int,
                              @Query("offset") nextOffset: Int,
                              @Query("language") language: Int): NetworkResponse<TestSeriesComponentNetworkModel, ErrorResponse>


    /**
     * Banner and combat take only goal_uid, with no paging or language, yet decode into the same
     * TestSeriesComponentNetworkModel as the paged sections.
     */
    @GET("quiz/v1/home/banner/")
    suspend fun getBannerData(@Query("goal_uid") goalUid: String): NetworkResponse<TestSeriesComponentNetworkModel, ErrorResponse>

    @GET("quiz/v1/home/combat/")
    suspend fun getCombatData(@Query("goal_uid") goalUid: String): NetworkResponse<TestSeriesComponentNetworkModel, ErrorResponse>

    /**
     * Sends language but no limit or offset, so this section cannot be paged from the client side.
     */
    @GET("quiz/v1/home/educator_test/")
    suspend fun getTestEducatorData(@Query("goal_uid") goalUid: String,
                            @Query("language") language: Int): NetworkResponse<TestSeriesComponentNetworkModel, ErrorResponse>
    @GET("quiz/v1/home/best/")
    suspend fun getBestTestData(@Query("goal_uid") goalUid: String,
                        @Query("limit") offset: Int,
                        @Query("offset") nextOffset: Int,
                        @Query("language") language: Int): NetworkResponse<TestSeriesComponentNetworkModel, ErrorResponse>

    @GET("quiz/v1/home/ongoing/")
    suspend fun getOngoingTestData(@Query("goal_uid") goalUid: String,
                           @Query("limit") offset: Int,
                           @Query("offset") nextOffset: Int,
                           @Query("language") language: Int): NetworkResponse<TestSeriesComponentNetworkModel, ErrorResponse>

    /**
     * Attempts here are listed per goal; attempts for one quiz come from fetchUserQuizAttempts,
     * under a different path root and model.
     */
    @GET("quiz/v1/home/my_attempts/")
    suspend fun getMyTestAttemptsData(@Query("goal_uid") goalUid: String,
                              @Query("limit") offset: Int,
                              @Query("offset") nextOffset: Int,
                              @Query("language") language: Int): NetworkResponse<TestSeriesComponentNetworkModel, ErrorResponse>

    @GET("quiz/v1/home/previous_year_test/")
    suspend fun getPreviousYearTestData(@Query("goal_uid") goalUid: String,
                                @Query("limit") offset: Int,
                                @Query("offset") nextOffset: Int,
                                @Query("language") language: Int): NetworkResponse<TestSeriesComponentNetworkModel, ErrorResponse>

    @GET("quiz/v1/home/upcoming/")
    suspend fun getUpComingTestData(@Query("goal_uid") goalUid: String,
                            @Query("limit") offset: Int,
                            @Query("offset") nextOffset: Int,
                            @Query("language") language: Int): NetworkResponse<TestSeriesComponentNetworkModel, ErrorResponse>

    @GET("quiz/v1/home/past/")
    suspend fun getPastTestData(@Query("goal_uid") goalUid: String,
                        @Query("limit") offset: Int,
                        @Query("offset") nextOffset: Int,
                        @Query("language") language: Int): NetworkResponse<TestSeriesComponentNetworkModel, ErrorResponse>

    @GET("quiz/v1/home/get_languages/")
    suspend fun getTestLanguages(@Query("goal_uid") goalUid: String): NetworkResponse<LanguageNetworkModel, ErrorResponse>
    /**
     * goal_uid travels in the URL while the map is serialized as the request body by the converter
     * the Retrofit instance uses; its keys and values are not checked here.
     */
    @POST("quiz/v1/home/language/")
    suspend fun postTestSeriesLanguage(
        @Query("goal_uid") goalUid: String,
        @Body body: MutableMap<String, Any>
    ): NetworkResponse<PostNetworkModel, ErrorResponse>

    @GET("quiz/v1/home/user_language/")
    suspend fun getUserSavedLanguage(@Query("goal_uid") goalUid: String): NetworkResponse<LanguageNetworkModel, ErrorResponse>

    @GET("quiz/v1/home/get_filter/")
    suspend fun getTestFilterData(
        @Query("goal_uid") goalUid: String,
        @Query("limit") offset: Int,
        @Query("offset") nextOffset: Int,
        @Query("id") id: String,
        @Query("language") language: Int
    ): NetworkResponse<TestFilterNetworkModel, ErrorResponse>

    /**
     * This and fetchFilteredTestComponentData post the same path with the same queries and body,
     * and differ only in the model the response is decoded into. id and order are both String, so
     * swapping them in a positional call still compiles; named arguments avoid that.
     */
    @POST("quiz/v1/home/filter/")
    suspend fun fetchFilteredTestData(
        @Query("goal_uid") goalUid: String,
        @Query("limit") offset: Int,
        @Query("offset") nextOffset: Int,
        @Query("language") language: Int,
        @Query("id") id: String,
        @Query("order") order: String,
        @Body body: MutableMap<String, Any>
    ): NetworkResponse<TestSeriesListNetworkModel, ErrorResponse>

    @POST("quiz/v1/home/filter/")
    suspend fun fetchFilteredTestComponentData(
        @Query("goal_uid") goalUid: String,
        @Query("limit") offset: Int,
        @Query("offset") nextOffset: Int,
        @Query("language") language: Int,
        @Query("id") id: String,
        @Query("order") order: String,
        @Body body: MutableMap<String, Any>
    ): NetworkResponse<TestSeriesComponentNetworkModel, ErrorResponse>

    /**
     * quizId is URL-encoded before it replaces the placeholder, so a slash inside an id cannot add
     * path segments.
     */
    @GET("v1/quizzes/quiz/{quizId}/my_attempts/")
    suspend fun fetchUserQuizAttempts(@Path(value = "quizId")quizId:String): NetworkResponse<TestUserAttemptsNetworkModel, ErrorResponse>

    @GET("scholarship/v1/{goalId}/class_preference/")
    suspend fun getGoalPreferences(@Path(value = "goalId")goalId:String): NetworkResponse<PreferenceModels, ErrorResponse>

    /**
     * Shares its path with getGoalPreferences: the GET reads PreferenceModels, while this POST
     * sends the map as the body and decodes PostPreferenceResponse.
     */
    @POST("scholarship/v1/{goalId}/class_preference/")
    suspend fun postGoalPreference(
        @Path(value = "goalId")goalId:String,
        @Body body: MutableMap<String, Any>
    ): NetworkResponse<PostPreferenceResponse, ErrorResponse>
    @GET("scholarship/v1/{goalId}/quiz_details")
    suspend fun getScholarshipTestData(@Path(value = "goalId")goalId:String): NetworkResponse<TestDetailsNetworkModel, ErrorResponse>

    /**
     * Retrofit leaves out a query whose value is null, so passing lastKey = null sends only limit
     * and date rather than an empty lastKey.
     */
    @GET("scholarship/v1/{goalId}/leaderboard")
    suspend fun getScholarshipUser(@Path(value = "goalId")goalId:String,
                           @Query("limit") limit: Int,
                           @Query("date") date: String,
                           @Query("lastKey") lastKey: String?): NetworkResponse<LeaderBoardBSModels, ErrorResponse>

    @GET("d7/v1/test/get_questions/")
    suspend fun getD7TestData(@Query("goal_uid") goalUid: String): NetworkResponse<TestDetailsD7NetworkModel, ErrorResponse>

    /**
     * The leading slash makes this path resolve from the host root, dropping any path segments of
     * the base URL. A null followedGoalUid leaves goal_uid out of the request.
     */
    @GET("/v1/uplus/daily_scholarship_test_details/")
    suspend fun fetchDailyScholarshipTestDetails(@Query("goal_uid") followedGoalUid: String?): NetworkResponse<Result, ErrorResponse>

}
