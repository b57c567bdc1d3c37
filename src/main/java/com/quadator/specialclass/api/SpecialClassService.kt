/*
 * Declares the Retrofit endpoints behind the special-class client, each a suspend call whose
 * result is a NetworkResponse holding either the typed body or an ErrorResponse. Most methods fill
 * fixed path templates, while two accept a whole encoded relative path plus a query map, so the
 * caller decides which URL is fetched.
 */
package com.quadator.specialclass.api

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.specialclass.data.CourseEnrollBody
import com.quadator.specialclass.data.CourseItemResponse
import com.quadator.specialclass.data.EnrollProgramResponse
import com.quadator.specialclass.data.FeaturedEducatorResponse
import com.quadator.specialclass.data.IsClassVersionSupportedResponse
import com.quadator.specialclass.data.SpecialClassDetailData
import com.quadator.specialclass.data.SpecialClassHomeData
import com.quadator.specialclass.data.SpecialClassListData
import com.quadator.specialclass.data.SpecialClassListFilters
import com.quadator.specialclass.data.TopologyNode

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface SpecialClassService {

    /**
     * A path without a leading slash resolves against the base URL's own path, whereas the
     * slash-prefixed paths below resolve from the host root and drop any path segment in the base
     * URL.
     */
    @GET("v1/uplus/special-class-filters")
    suspend fun fetchSpecialClassFilters(
        @Query("goal_uid") goalUid: String
    ): NetworkResponse<SpecialClassListFilters, ErrorResponse>

    /**
     * The canvas version travels as a request header rather than a query parameter.
     */
    @GET("v1/uplus/classes/version/{sessionId}/supported")
    suspend fun isClassVersionSupported(
        @Path("sessionId") sessionId: String,
        @Header("x-canvas-version") canvasVersion: Int
    ): NetworkResponse<IsClassVersionSupportedResponse, ErrorResponse>

    /**
     * Every key-value pair in queries is appended as a query parameter, so callers can vary
     * filters without changing this signature.
     */
    @GET("/v1/uplus/{goal_uid}/special_class/home/")
    suspend fun getSpecialClassHome(
        @Path("goal_uid") goalUid: String,
        @QueryMap queries: Map<String, String>
    ): NetworkResponse<SpecialClassHomeData, ErrorResponse>

    /**
     * encoded = true keeps slashes in url unescaped, so v1/a/b stays three path segments instead
     * of becoming v1%2Fa%2Fb.
     */
    @GET("{path}")
    suspend fun getSpecialClassList(
        @Path(value = "path", encoded = true) url: String,
        @QueryMap queries: Map<String, String>
    ): NetworkResponse<SpecialClassListData, ErrorResponse>

    /**
     * The v=2 query is fixed in the path template, and Retrofit leaves out the exp parameter when
     * it is null.
     */
    @GET("/v1/uplus/programmes/{class_id}/details/?v=2")
    suspend fun getSpecialClassDetail(
        @Path("class_id") classId: String,
        @Query("exp") exp: String?
    ): NetworkResponse<SpecialClassDetailData, ErrorResponse>

    @GET("/v1/topology/users/{goal_id}/self/")
    suspend fun getTopologyNode(
        @Path("goal_id") goalId: String
    ): NetworkResponse<TopologyNode, ErrorResponse>

    @GET("/v2/collection/{course_id}/items/")
    suspend fun getCourseItems(
        @Path("course_id") courseId: String,
        @Query("limit") limit: Int
    ): NetworkResponse<CourseItemResponse, ErrorResponse>

    /**
     * Unlike the enroll call below, this save endpoint posts a CourseEnrollBody; both return
     * EnrollProgramResponse.
     */
    @POST("/v2/uplus/programmes/{course_id}/save/")
    suspend fun enrollToPlusCourse(
        @Path("course_id") courseId: String,
        @Body body: CourseEnrollBody
    ): NetworkResponse<EnrollProgramResponse, ErrorResponse>

    @POST("/v2/uplus/programmes/{course_id}/enroll/")
    suspend fun enrollToProgramme(
        @Path("course_id") courseId: String
    ): NetworkResponse<EnrollProgramResponse, ErrorResponse>

    @GET("{path}")
    suspend fun getFeaturedEducators(
        @Path(value = "path", encoded = true) path: String,
        @QueryMap queries: Map<String, String>
    ): NetworkResponse<FeaturedEducatorResponse, ErrorResponse>

    @GET("/v2/search_v3/special_classes/{course_id}/")
    suspend fun getSimilarClasses(@Path("course_id") courseId: String):
            NetworkResponse<SpecialClassHomeData, ErrorResponse>
}
