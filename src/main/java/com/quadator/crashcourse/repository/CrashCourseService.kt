/*
 * Declares the Retrofit endpoints for crash course offerings, their paged lesson content and the
 * store entity for a goal. Every call is suspending and returns a NetworkResponse carrying either
 * the parsed body or an ErrorResponse.
 */
package com.quadator.crashcourse.repository

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.crashcourse.api.data.remote.RecordedContentEntity
import com.quadator.crashcourse.data.remote.CrashCourseContent
import com.quadator.crashcourse.data.remote.CrashCourseLessonsResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CrashCourseService {

    @GET("v1/store/offering/{entityType}/{batchUid}/")
    suspend fun getCrashCourseContent(
        @Path("entityType") entityType: String,
        @Path("batchUid") batchUid: String,
        @Query("goal_uid") goalUid: String
    ): NetworkResponse<CrashCourseContent, ErrorResponse>
    /**
     * Pages lessons of one tab: tab_type defaults to "topic_group", and limit and offset pick the
     * slice, so the caller must advance offset by limit for each next page.
     */
    @GET("v1/store/offering/{entityType}/{entityUid}/content/")
    suspend fun tabLessons(
        @Path("entityType") entityType: String,
        @Path("entityUid") entityUid: String,
        @Query("goal_uid") goalUid: String,
        @Query("tab_type") tabType: String = "topic_group",
        @Query("tab_uid") tabUid: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): NetworkResponse<CrashCourseLessonsResponse, ErrorResponse>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, ignoring any path in
     * the base URL.
     */
    @GET("/v1/store/")
    suspend fun fetchRecordedContentEntity(
        @Query("goal_uid") goalUid: String
    ): NetworkResponse<RecordedContentEntity, ErrorResponse>
}
