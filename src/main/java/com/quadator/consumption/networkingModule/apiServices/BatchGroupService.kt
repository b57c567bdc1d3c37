/*
 * Declares the Retrofit endpoints that read batch-group data: details for one group, goal-wide and
 * enrolled group lists, paged lesson groups and their classes, the guided section, and filtered
 * list pages. Each method is a suspend call that yields a NetworkResponse holding either the
 * parsed body or an ErrorResponse, so callers branch on that wrapper rather than on HTTP status
 * codes. The interface holds no state, and Retrofit builds the implementation from the
 * annotations. Paging is driven by the caller, which passes limit and offset on every request.
 * Retrofit leaves a nullable offset out of the query when it is null.
 */
package com.quadator.consumption.networkingModule.apiServices

import com.quadator.consumption.entitiesModule.batchGroup.BatchGroupListData
import com.quadator.consumption.entitiesModule.batchGroupDetail.BatchGroupDetail
import com.quadator.consumption.entitiesModule.curriculumModel.BatchGroupGuidedResponse
import com.quadator.consumption.entitiesModule.curriculumModel.LessonGroupResponse
import com.quadator.consumption.entitiesModule.curriculumModel.LessonsResponse
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.preSubscriptionModel.PreSubscriptionFilterData
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit resolves each path that starts with a slash from the host root of the base URL, so any
 * path segments in the base URL are dropped for these calls.
 */
interface BatchGroupService {
    /**
     * The uid fills the {batch_group_uid} segment. Retrofit URL-encodes it, so a uid containing a
     * slash still stays one segment.
     */
    @GET("/v2/batch/batch_group/{batch_group_uid}/details/")
    suspend fun fetchBatchGroupDetails(
        @Path("batch_group_uid") batchGroupUid: String): NetworkResponse<BatchGroupDetail, ErrorResponse>

    /**
     * Returns the whole list in one response with no limit or offset. Both goal_uid and group_type
     * are sent on every call.
     */
    @GET("/api/v1/batch/batch_group/list/all")
    suspend fun getBatchesGroupList(
        @Query("goal_uid") goalUid: String,
        @Query("group_type") groupType: Int): NetworkResponse<List<BatchGroupListData>, ErrorResponse>

    /**
     * timezone_difference is sent as a plain integer that the caller computes. The result is an
     * unpaged list, unlike the v1 enrolled call below.
     */
    @GET("/api/v2/batch/enrolled_batch_group_data")
    suspend fun getEnrolledBatchGroupData(@Query("goal_uid") goalUid: String,
                                          @Query("group_type") groupType: Int,
                                          @Query("timezone_difference") timeZoneDifference: Int,
    ): NetworkResponse<List<BatchGroupListData>, ErrorResponse>

    //Batch Group Lessons
    @GET("/api/v1/batch/batch_group/{batchUid}/lesson_groups/")
    suspend fun fetchLessonGroups(
        @Path("batchUid") batchUid: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Long?,
        @Query("class_type") classType: Int,
        @Query("timezone_difference") tzDifference: Int = 0
    ): NetworkResponse<LessonGroupResponse, ErrorResponse>

    //Batch Group Guided Section
    @GET("/api/v1/batch/batch_group/{batchUid}/guided_section_info/")
    suspend fun fetchGuidedSection(@Path("batchUid") batchUid: String,
                                   @Query("class_type") classType:Int
    ): com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse<BatchGroupGuidedResponse,ErrorResponse>

    //Batch Group Lessons
    @GET("/api/v1/batch/batch_group/{batchUid}/lesson_groups/classes/")
    suspend fun fetchLessonGroupClasses(
        @Path("batchUid") batchUid: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Long?,
        @Query("class_type") classType: Int,
        @Query("timezone_difference") tzDifference: Int = 0,
        @Query("lesson_group_id") lessonGroupId: String,
    ): NetworkResponse<LessonsResponse,ErrorResponse>

    /**
     * Here limit and offset are non-null Ints, so both always appear in the query. For example,
     * limit 10 and offset 20 request items 21 to 30.
     */
    @GET("/api/v2/batch/batch_group/list/filter")
    suspend fun getBatchesGroupFilterV2(@Query("goal_uid") goalUid : String,
                                        @Query("group_type") groupType : Int,
                                        @Query("limit") limit : Int, @Query("offset") offset : Int,@Query("class_type_filter") classType :Int) :
            NetworkResponse<PreSubscriptionFilterData,ErrorResponse>

    /**
     * This call uses the same enrolled_batch_group_data path name as the v2 call, but under v1. It
     * takes group_type as a String, pages with limit and offset, and returns
     * PreSubscriptionFilterData instead of a list.
     */
    @GET("/api/v1/batch/enrolled_batch_group_data")
    suspend fun getEnrolledBatchData(
        @Query("goal_uid") goalUid: String,
        @Query("group_type") groupType: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ) : NetworkResponse<PreSubscriptionFilterData, ErrorResponse>
}
