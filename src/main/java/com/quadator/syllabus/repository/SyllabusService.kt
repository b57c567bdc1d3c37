/*
 * Declares the Retrofit endpoints for syllabus data. Each is a suspend call whose NetworkResponse
 * is typed with the expected body and ErrorResponse. Paths are relative to the base URL set in
 * SyllabusClient. All but the D7 acknowledgement are GET requests whose arguments become query
 * parameters. That acknowledgement is a POST that sends a map as its body.
 */
package com.quadator.syllabus.repository

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.syllabus.data.remote.SeeAllResponse
import com.quadator.syllabus.data.remote.SyllabusCourseFilter
import com.quadator.syllabus.data.remote.SyllabusCourses
import com.quadator.syllabus.data.remote.SyllabusFlag
import com.quadator.syllabus.data.remote.SyllabusLearning
import com.quadator.syllabus.data.remote.SyllabusSearchQueryPageResult
import com.quadator.syllabus.data.remote.SyllabusSubject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SyllabusService {

    @GET("v1/syllabus/home/feed/")
    suspend fun getSyllabusHome(
        @Query("goal_uid") goalUid: String
    ): NetworkResponse<SyllabusSubject, ErrorResponse>

    /**
     * The success type is a star projection, so callers get no typed body from this call.
     */
    @POST("v1/syllabus/ack/d7/")
    suspend fun onboardSyllabusForD7(
        @Body body: Map<String, Any>
    ): NetworkResponse<*, ErrorResponse>

    @GET("v1/uplus/syllabus/enrolled_courses/")
    suspend fun fetchEnrolledCourses(
        @Query("topology_uid") topologyUid: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
    ): NetworkResponse<SyllabusCourses, ErrorResponse>

    /**
     * status, type and language are nullable. Retrofit omits each null one, so only the filters
     * that are set appear in the query.
     */
    @GET("v1/uplus/syllabus/more_courses/")
    suspend fun fetchMoreCourses(
        @Query("topology_uid") topologyUid: String,
        @Query("status") status: Int?,
        @Query("type") type: Int?,
        @Query("language") language: Int?,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): NetworkResponse<SyllabusCourses, ErrorResponse>

    @GET("v2/uplus/syllabus/course_filters/")
    suspend fun fetchCoursesFilters(
        @Query("goal_uid") goalUid: String
    ): NetworkResponse<SyllabusCourseFilter, ErrorResponse>

    /**
     * Unlike the other paths, this one starts with api/. goalUid is nullable here, although the
     * repository always passes a non-null value.
     */
    @GET("api/v1/syllabus/concept/feed/")
    suspend fun fetchStartLearning(
        @Query("topic_uid") topicUid: String,
        @Query("goal_uid") goalUid: String?,
        @Query("educator_uid") educatorUid: String?,
        @Query("educator_filter") educatorFilter: Int
    ): NetworkResponse<SyllabusLearning, ErrorResponse>

    /**
     * topic_uid is left out of the URL when topicUid is null.
     */
    @GET("v1/syllabus/flag/enabled/")
    suspend fun flagEnabled(@Query("goal_uid") goalUid: String, @Query("topic_uid") topicUid: String?): NetworkResponse<SyllabusFlag, ErrorResponse>

    /**
     * Shares its path with fetchSeeAllScreenContent but sends only q and goal_uid.
     */
    @GET("plus_search/syllabus/search")
    suspend fun getSyllabusSearchQueryResults(
        @Query("q") query: String,
        @Query("goal_uid") goalUid: String,
    ): NetworkResponse<SyllabusSearchQueryPageResult, ErrorResponse>

    /**
     * limit and see_all have Kotlin defaults, so callers may omit them. The default values are
     * still sent, for example limit=20&see_all=true.
     */
    @GET("plus_search/syllabus/search")
    suspend fun fetchSeeAllScreenContent(
        @Query("goal_uid") goalUid: String,
        @Query("q") query: String,
        @Query("type") type: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int = 20,
        @Query("see_all") see_all: Boolean = true
    ): NetworkResponse<SeeAllResponse, ErrorResponse>
}
