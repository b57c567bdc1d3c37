/*
 * Declares the Retrofit endpoints behind the browse feature. Each one is a suspend call whose
 * result is wrapped in NetworkResponse, with ErrorResponse as the error type. BrowseClient creates
 * the implementation, and BrowseRepository passes it on to its data source factories. Defaults
 * here are plain Kotlin defaults, so a caller that omits limit, offset or feedType sends the
 * values declared on these methods.
 */
package com.quadator.browse.repo

import com.quadator.browse.data.ActiveTopologies
import com.quadator.browse.data.remote.BatchCourseFilterData
import com.quadator.browse.data.remote.BrowseCourseFeed
import com.quadator.browse.data.remote.TopicGroupFilterData
import com.quadator.consumption.entitiesModule.batchenrolment.EducatorSearchResponse
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.preSubscriptionModel.RecommendedEducatorsBlock
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface BrowseService {

    @GET("v1/uplus/courses/feed/")
    suspend fun getHomeCourses(
        @Query("goal_uid")
        goalUid: String,
        @Query("limit")
        limit:Int = 4
    ): NetworkResponse<BrowseCourseFeed, ErrorResponse>

    @GET("v1/batch/feed/")
    suspend fun getHomeBatches(
        @Query("goal_uid")
        goalUid: String,
        @Query("limit")
        limit:Int = 3
    ): NetworkResponse<BrowseCourseFeed, ErrorResponse>

    /**
     * The version argument is substituted into the path, so "v2" yields
     * v2/batch/filter/get_batches/. Retrofit leaves a null feedType or educators out of the query
     * rather than sending it.
     */
    @GET("{version}/batch/filter/get_batches/")
    suspend fun getBatchesFilter(
        @Path("version")
        version: String,
        @Query("goal_uid")
        goalUid: String,
        @Query("state")
        state: Int,
        @Query("time")
        time: Int,
        @Query("educators")
        educators: String?,
        @Query("limit")
        limit: Int,
        @Query("offset")
        offset: Int = 0,
        @Query("feed_type")
        feedType: Int? = 2
    ): NetworkResponse<BatchCourseFilterData, ErrorResponse>

    /**
     * A null state or topicGroup is left out of the query, so in that case only goal_uid, limit
     * and offset are sent.
     */
    @GET("v1/uplus/courses/filter/")
    suspend fun getCoursesFilter(
        @Query("goal_uid")
        goalUid: String,
        @Query("state")
        state: Int?,

        @Query("limit")
        limit: Int,
        @Query("offset")
        offset: Int,
        @Query("topic_group")
        topicGroup: String?,

    ): NetworkResponse<BatchCourseFilterData, ErrorResponse>


    /**
     * Unlike the other endpoints, this path has an api/ prefix and no version segment. The
     * defaults send type=browse, limit=10 and offset=0.
     */
    @GET("api/plus_search/search/get_batch_educators")
    suspend fun searchEducators(
        @Query("q") searchString: String,
        @Query("goal_uid")
        goalUid: String,
        @Query("type")type: String = "browse",
        @Query("limit")
        limit: Int? = 10,
        @Query("offset")
        offset: Int? = 0,
    ): NetworkResponse<EducatorSearchResponse, ErrorResponse>

    @GET("v1/user/browse/educators/goal-blocks-feed/")
    suspend fun getHomeEducators(
        @Query("goal_uid")
        goalUid: String
    ): NetworkResponse<List<RecommendedEducatorsBlock>, ErrorResponse>

    @GET("v1/user/browse/topic-group-wise-educators")
    suspend fun fetchTopicGroupWiseEducators(
        @Query("goal_uid")
        goaluid: String,
    ): NetworkResponse<List<TopicGroupFilterData>, ErrorResponse>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, discarding any path
     * segments in the base URL.
     */
    @GET("/api/v1/uplus/home/active-topic-group-for-learner")
    suspend fun fetchActiveTopic(
        @Query("goal_uid")
        goaluid: String?,
    ): NetworkResponse<ActiveTopologies, ErrorResponse>
}
