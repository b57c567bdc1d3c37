/*
 * Retrofit suspend endpoints for one batch: users, topic trees, trial and special classes,
 * schedules, lessons, tests, store SKUs, sharing, details, feedback and enrolment. Most take the
 * batch uid as a path segment, and every call returns a NetworkResponse with ErrorResponse as the
 * error type. Paths with a leading slash resolve from the host root, while the few without one are
 * appended to the base URL's path. Several GETs add fixed headers through @Headers, and these go
 * only with those requests.
 */
package com.quadator.consumption.networkingModule.apiServices

import com.quadator.consumption.entitiesModule.batchDetailsModel.BatchDetailDataV3
import com.quadator.consumption.entitiesModule.batchDetailsModel.BatchShareContentResponse
import com.quadator.consumption.entitiesModule.batchDetailsModel.BatchType
import com.quadator.consumption.entitiesModule.batchDetailsModel.BatchUserDetailData
import com.quadator.consumption.entitiesModule.batchGroupDetail.MultiBatchJoinedStatusResponse
import com.quadator.consumption.entitiesModule.batchPlaylistTest.BatchPlaylistTestResponse
import com.quadator.consumption.entitiesModule.batchScheduleEpoch.BatchScheduleEpochData
import com.quadator.consumption.entitiesModule.batchScheduleModel.BatchScheduleData
import com.quadator.consumption.entitiesModule.batchScheduleModel.BatchTimeTable
import com.quadator.consumption.entitiesModule.batchScheduleModel.RecordedBatchScheduleResponse
import com.quadator.consumption.entitiesModule.batchSyllabusModel.SyllabusConceptData
import com.quadator.consumption.entitiesModule.batchTopicTopologyChildrenModel.TopologyChildrenData
import com.quadator.consumption.entitiesModule.batchTopicTopologyModel.TopologyData
import com.quadator.consumption.entitiesModule.batchTrialClassesData.TrialClasses
import com.quadator.consumption.entitiesModule.batchrating.BatchRatingTopicResponse
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.lessonsInConcept.LessonsInConceptData
import com.quadator.consumption.entitiesModule.lessonsInProgramme.LessonsProgrammeData
import com.quadator.consumption.entitiesModule.subscriptionStoreSku.StoreSkuData
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface BatchApiService {
    @GET("/v1/batch/{batchUid}/users-info/")
    suspend fun fetchBatchUserDetails(@Path("batchUid") batchUid: String): NetworkResponse<BatchUserDetailData, ErrorResponse>

    /**
     * The topic depth is fixed at level=30 in the path. The header is sent as a literal name and
     * value on this request only.
     */
    @GET("/v2/batch/{batchUid}/topics/?level=30")
    @Headers("bugsnag-api-reporting-enabled: enable")
    suspend fun fetchBatchTopicTopology(@Path("batchUid") batchUid: String): NetworkResponse<List<TopologyData>, ErrorResponse>

    /**
     * parent_uid is a non-null String, so it is always sent and picks which node's children come
     * back.
     */
    @GET("/v1/batch/{batchUid}/children_v2/")
    suspend fun fetchTopologyChildren(
        @Path("batchUid") batchUid: String,
        @Query("parent_uid") parentUid: String
    ): NetworkResponse<List<TopologyChildrenData>, ErrorResponse>

    @GET("/api/v1/batch/{batchUid}/trial_classes/")
    suspend fun fetchTrialClasses(@Path("batchUid") batchUid: String): NetworkResponse<TrialClasses, ErrorResponse>

    /**
     * Special classes come back in the same TrialClasses shape as the trial-class call.
     */
    @GET("/api/v1/batch/{batchUid}/special-classes/")
    suspend fun fetchSpecialClasses(@Path("batchUid") batchUid: String): NetworkResponse<TrialClasses, ErrorResponse>

    /**
     * A POST with no body whose reply is read as an untyped map. This path has no leading slash,
     * so it is appended to the base URL's path.
     */
    @POST("api/v1/batch/{batchUid}/enroll_in_trial_classes/")
    suspend fun notifyUser(@Path("batchUid") batchUid: String): NetworkResponse<Map<String, Any?>, ErrorResponse>

    /**
     * Only timezone_difference is always sent, and each other parameter is dropped when null. For
     * example, past=null, timeDiff=330, limit=10, offset=0 and the rest null gives
     * ?timezone_difference=330&limit=10&offset=0. offset is a Long here, unlike the Int offsets in
     * the lesson calls.
     */
    @GET("/api/v2/batch/{batchUid}/schedule/")
    @Headers("bugsnag-api-reporting-enabled: enable")
    suspend fun fetchScheduleFilter(
        @Path("batchUid") batchUid: String,
        @Query("past") past: Boolean?,
        @Query("timezone_difference") timeDiff: Int,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Long?,
        @Query("rank") rank: Int?,
        @Query("batch_item_filter") filter: Int?
    ): NetworkResponse<BatchScheduleData, ErrorResponse>

    /**
     * The programmeUid argument goes out under the query name collection_uid.
     */
    @GET("v1/batch/{batchUid}/lesson_of_concept_in_programme/")
    @Headers("bugsnag-api-reporting-enabled: enable")
    suspend fun fetchLessonOfConceptsInProgramme(
        @Path("batchUid") batchUid: String,
        @Query("concept_uid") conceptUid: String,
        @Query("collection_uid") programmeUid: String,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?
    ): NetworkResponse<LessonsProgrammeData, ErrorResponse>

    @GET("v1/batch/{batchUid}/lessons_in_concepts/")
    @Headers("bugsnag-api-reporting-enabled: enable")
    suspend fun fetchLessonsInConcept(
        @Path("batchUid") batchUid: String,
        @Query("concept_uid") conceptUid: String,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?
    ): NetworkResponse<LessonsInConceptData, ErrorResponse>

    /**
     * Epoch time and timezone difference are Strings here, so the caller formats them, whereas
     * fetchScheduleFilter takes timezone_difference as an Int.
     */
    @GET("/v1/batch/{batchUid}/count/")
    suspend fun fetchBatchScheduleEpoch(
        @Path("batchUid") batchUid: String,
        @Query("epoch_time") epochTime: String,
        @Query("timezone_difference") timeDiff: String
    ): NetworkResponse<BatchScheduleEpochData, ErrorResponse>

    /**
     * The query names differ from the argument names: batchUid is sent as product_uid and topicId
     * as topic_uid.
     */
    @GET("/api/v1/syllabus/playlist/concept/feed")
    @Headers("bugsnag-api-reporting-enabled: enable")
    suspend fun getTopicConceptData(
        @Query("topic_uid") topicId: String,
        @Query("product_content_type_id") contentTypeId: Int,
        @Query("product_uid") batchUid: String
    ): NetworkResponse<SyllabusConceptData, ErrorResponse>


    @GET("/v1/batch/{batchUid}/completed_tests/")
    @Headers("bugsnag-api-reporting-enabled: enable", "disable-api-reporting-codes: 400")
    suspend fun fetchPlaylistTests(
        @Path("batchUid") batchUid: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int?,
    ): NetworkResponse<BatchPlaylistTestResponse, ErrorResponse>

    /**
     * centre_sub_required is non-null and so always sent. The other four filters are optional.
     */
    @GET("/api/v1/subscriptions/user/store_skus/")
    @Headers("bugsnag-api-reporting-enabled: enable")
    suspend fun getStoreSku(
        @Query("content_type_id") contentTypeId: Int?,
        @Query("object_uid") objectUid: String?,
        @Query("goal_uid") goalUid: String?,
        @Query("send_extra_details") sendExtraDetails: Boolean?,
        @Query("centre_sub_required") centreSubRequired: Boolean
    ): NetworkResponse<StoreSkuData, ErrorResponse>

    @GET("/api/v1/subscriptions/referrals/share")
    @Headers("bugsnag-api-reporting-enabled: enable")
    suspend fun getBatchShareContents(): NetworkResponse<BatchShareContentResponse, ErrorResponse>

    @GET("/v3/batch/{batchUid}/details/")
    suspend fun fetchBatchDetailsV3(
        @Path("batchUid") batchUid: String
    ): NetworkResponse<BatchDetailDataV3, ErrorResponse>

    @GET("/api/v1/batch/{batch_uid}/content_type")
    @Headers("bugsnag-api-reporting-enabled: enable")
    suspend fun getBatchType(
        @Path("batch_uid") batchUid: String
    ): NetworkResponse<BatchType, ErrorResponse>

    /**
     * Leaving week null drops the parameter from the URL.
     */
    @GET("/api/v3/batch/{batch_uid}/schedule")
    @Headers("bugsnag-api-reporting-enabled: enable")
    suspend fun getRecordedBatchSchedule(
        @Path("batch_uid") batchUid: String,
        @Query("week") week: Int?
    ): NetworkResponse<RecordedBatchScheduleResponse, ErrorResponse>

    @GET("/api/v3/batch/{batchUid}/time-table/")
    suspend fun fetchScheduleTimeTable(
        @Path("batchUid") batchUid: String,
        @Query("goal_uid") goalUid: String,
        @Query("epoch_time") epochTime: String,
    ): NetworkResponse<BatchTimeTable, ErrorResponse>

    /**
     * The actions filter is fixed text in the path, with its quotes escaped for the Kotlin string
     * literal.
     */
    @GET("/api/v2/topology/users/{goal_uid}/self/?actions=[\"enrolled_batch_count\"]")
    suspend fun fetchIsMultiBatchLearner(
        @Path("goal_uid") goalUid: String
    ): NetworkResponse<MultiBatchJoinedStatusResponse, ErrorResponse>

    /**
     * The argument named goalUid is what fills the batch_uid path segment.
     */
    @GET("/api/v1/batch/{batch_uid}/batch_feedback")
    suspend fun fetchBatchRatingTopicGroups(
        @Path("batch_uid") goalUid: String,
    ): NetworkResponse<BatchRatingTopicResponse, ErrorResponse>

    @POST("/v1/batch/{batchUid}/enroll/")
    suspend fun enrollOrUnenrollInBatch(
        @Path("batchUid") goalUid: String,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): NetworkResponse<Map<String, Any?>, ErrorResponse>
}
