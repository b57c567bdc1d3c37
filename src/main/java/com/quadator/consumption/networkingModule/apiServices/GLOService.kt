/*
 * Declares Retrofit calls for goal onboarding: listing all or popular goals, recording a viewed
 * goal, pinning several goals, reading and saving per-goal preferences, and setting a subscription
 * language. Each write call takes an untyped Map body whose keys are chosen by the caller and
 * serialized by the configured converter.
 */
package com.quadator.consumption.networkingModule.apiServices

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.gloModel.GoalOnBoarding
import com.quadator.consumption.entitiesModule.gloModel.GoalResponse
import com.quadator.consumption.entitiesModule.gloModel.Preference
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface GLOService {

    /**
     * Callers that omit scope send scope=paid.
     */
    @GET("v1/topology/topology-onboarding/")
    suspend fun fetchAllGoals(@Query("scope") scope: String = "paid")
    : NetworkResponse<GoalResponse, ErrorResponse>

    @GET("v2/topology/popular_goals/")
    suspend fun fetchPopularGoals()
    : NetworkResponse<List<GoalOnBoarding>, ErrorResponse>

    @POST("v1/user/me/viewed_goal/")
    suspend fun setViewedGoal(@Body body: Map<String, Any>): NetworkResponse<Any, ErrorResponse>

    @POST("v1/topology/users/multiple/pins/")
    suspend fun pinMultipleGoals(@Body uids: Map<String, Any>): NetworkResponse<Any, ErrorResponse>

    @GET("v1/onboarding/preferences/")
    suspend fun getAllPreferences(@Query("goal_uid") goalUid: String): NetworkResponse<List<Preference>, ErrorResponse>

    @POST("v1/onboarding/preference/")
    suspend fun savePreference(@Body preferenceData: Map<String, Any>): NetworkResponse<Map<String, Any>, ErrorResponse>

    /**
     * Alone among these paths it has a leading slash, so it resolves from the host root rather
     * than from the base URL path.
     */
    @POST("/v1/user/me/plus_language/")
    suspend fun setSubscriptionLanguage(@Body body: Map<String, Any>): NetworkResponse<Any, ErrorResponse>

}
