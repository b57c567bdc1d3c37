/*
 * Declares Retrofit suspend endpoints for pre-subscription browsing: paged, state-filtered course
 * and batch lists, home feeds of courses and batches, and educator blocks for a goal. All five
 * take a goal uid and return a NetworkResponse with ErrorResponse as the error type.
 */
package com.quadator.consumption.networkingModule.apiServices

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.preSubscriptionModel.PreSubscriptionData
import com.quadator.consumption.entitiesModule.preSubscriptionModel.PreSubscriptionFilterData
import com.quadator.consumption.entitiesModule.preSubscriptionModel.RecommendedEducatorsBlock
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface BrowseService {

    @GET("v1/uplus/courses/filter/")
    suspend fun getCoursesFilter(
        @Query("goal_uid") goalUid: String,
        @Query("state") state: Int,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): NetworkResponse<PreSubscriptionFilterData, ErrorResponse>

    /**
     * Adds a time filter that getCoursesFilter lacks, and both filter calls return
     * PreSubscriptionFilterData.
     */
    @GET("v1/batch/filter/get_batches/")
    suspend fun getBatchesFilter(
        @Query("goal_uid") goalUid: String,
        @Query("state") state: Int,
        @Query("time") time: Int,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): NetworkResponse<PreSubscriptionFilterData, ErrorResponse>

    /**
     * Kotlin fills the default before the call, so omitting limit sends limit=4, while
     * getHomeBatches sends 3.
     */
    @GET("v1/uplus/courses/feed/")
    suspend fun getHomeCourses(
        @Query("goal_uid") goalUid: String,
        @Query("limit") limit: Int = 4
    ): NetworkResponse<PreSubscriptionData, ErrorResponse>

    @GET("v1/batch/feed/")
    suspend fun getHomeBatches(
        @Query("goal_uid") goalUid: String,
        @Query("limit") limit: Int = 3
    ): NetworkResponse<PreSubscriptionData, ErrorResponse>

    @GET("v1/user/browse/educators/goal-blocks-feed/")
    suspend fun getHomeEducators(
        @Query("goal_uid") goalUid: String
    ): NetworkResponse<List<RecommendedEducatorsBlock>, ErrorResponse>
}
