/*
 * Declares the GLO HTTP endpoints for Retrofit, which turns each suspend method into a request.
 * Each method returns a NetworkResponse typed with its success body and ErrorResponse. Paths are
 * resolved against the base URL given in GLOClient.
 */
package com.quadator.consumption.setup.glo.repository

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.setup.api.glo.models.GoalOnBoarding
import com.quadator.setup.api.glo.models.GoalResponse
import com.quadator.setup.api.glo.models.Language
import com.quadator.setup.api.glo.models.Preference
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface GLOService {

    /**
     * Retrofit writes the Boolean query as true or false.
     */
    @GET("v1/onboarding/preferences/")
    suspend fun getAllPreferences(
        @Query("goal_uid") goalUid: String,
        @Query("is_glo_simplification_exp") isGloSimplificationExp: Boolean,
    ): NetworkResponse<List<Preference>, ErrorResponse>

    @POST("v1/onboarding/preference/")
    suspend fun savePreference(@Body body: Map<String, @JvmSuppressWildcards Any>): NetworkResponse<Map<String, Any>, ErrorResponse>

    /**
     * Values here are Any?, so a body map may carry nulls.
     */
    @POST("v2/onboarding/preferences/")
    suspend fun saveMultiplePreference(@Body body: Map<String, @JvmSuppressWildcards Any?>): NetworkResponse<Map<String, Any>, ErrorResponse>

    /**
     * The defaults fill every query, so a call with no arguments asks for paid scope, icons, the
     * app platform and platform goals.
     */
    @GET("v1/topology/topology-onboarding/")
    suspend fun fetchAllGoals(
        @Query("scope") scope: String = "paid",
        @Query("include_icons") includeIcons: Boolean = true,
        @Query("platform_type") platformType: String = "app",
        @Query("include_platform_goals") includePlatformGoals: Boolean = true
    ): NetworkResponse<GoalResponse, ErrorResponse>

    @GET("v2/topology/popular_goals/")
    suspend fun fetchPopularGoals(): NetworkResponse<List<GoalOnBoarding>, ErrorResponse>

    @POST("v1/topology/users/multiple/pins/")
    suspend fun pinMultipleGoals(@Body body: Map<String, @JvmSuppressWildcards Any>): NetworkResponse<Any, ErrorResponse>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL, unlike the relative paths above.
     */
    @POST("/v1/user/me/plus_language/")
    suspend fun setSubscriptionLanguage(@Body body: Map<String, @JvmSuppressWildcards Any>): NetworkResponse<Any, ErrorResponse>

    @POST("v1/user/me/viewed_goal/")
    suspend fun setViewedGoal(@Body body: Map<String, @JvmSuppressWildcards Any>): NetworkResponse<Any, ErrorResponse>

    /**
     * The first page of the goal's planner sync; only whether it answers matters to the caller.
     */
    @GET("/api/v1/planner/all_items/")
    suspend fun fetchPlannerSyncInfo(
        @Query("goal_uid") goalUid: String,
        @Query("limit") limit: Int = 1,
        @Query("offset") offset: Int = 0,
    ): NetworkResponse<Any, ErrorResponse>

    /**
     * Lists the Language entries for the given goal_uid.
     */
    @GET("v1/uplus/subscription/subscription_goal_languages/")
    suspend fun getGoalLanguages(
        @Query("goal_uid") goalUid: String,
    ): NetworkResponse<List<Language>, ErrorResponse>
}
