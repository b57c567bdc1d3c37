/*
 * Declares the Retrofit endpoints for series details, enrollment state, full schedule and test
 * report data. Each endpoint is a suspend call returning a NetworkResponse that carries either the
 * typed body or an ErrorResponse. TestFeatureClient builds the implementation against the base API
 * URL with the authenticated HTTP client. Paths that start with "/" resolve from the host root and
 * drop any path on the base URL.
 */
package com.quadator.testfeature.api

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.testseriesmodel.TestSeriesFullScheduleListResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.testfeature.data.TestSeriesDetails
import com.quadator.testfeature.data.TestSeriesEnrollStateResponse
import com.quadator.testfeature.test_report.data.remote.NextOrMissedTestResponse
import com.quadator.testfeature.test_report.data.remote.SubjectWisePerformanceResponse
import com.quadator.testfeature.test_report.data.remote.TestPerformanceResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface TestDetailFeatureService {

    @GET("/api/test-series-svc/collection/v1/{testSeriesUID}/details/")
    suspend fun getTestSeriesDetails(@Path("testSeriesUID") testSeriesUID: String): NetworkResponse<TestSeriesDetails, ErrorResponse>

    /**
     * This path has no leading slash, unlike the others, so it resolves relative to the base URL's
     * path rather than the host root.
     */
    @GET("api/test-series-svc/collection/v1/{testSeriesUID}/enroll-state")
    suspend fun fetchTestSeriesEnrollState(
        @Path("testSeriesUID") testSeriesUID: String,
        @Query("goal_uid") goalUid: String
    ): NetworkResponse<TestSeriesEnrollStateResponse, ErrorResponse>

    /**
     * Paging or filter parameters arrive as a free-form map, and Retrofit turns each entry into a
     * query parameter by converting its value to a string.
     */
    @GET("/api/test-series-svc/collection/v1/{testSeriesUID}/schedule")
    suspend fun fetchFullSchedule(
        @Path("testSeriesUID") testSeriesUid: String,
        @QueryMap map: HashMap<String, Any>
    ):
            NetworkResponse<TestSeriesFullScheduleListResponse, ErrorResponse>

    /**
     * Keyed by a quiz uid, not a test series uid, unlike the collection endpoints above.
     */
    @GET("/v1/quizzes/quiz/{quiz_uid}/next-or-missed-test")
    suspend fun fetchNextOrMissedTest(
        @Path("quiz_uid") quizUid: String
    ):
            NetworkResponse<NextOrMissedTestResponse, ErrorResponse>

    @GET("/v2/quizzes/session/{session_uid}/get-overall-performance-report/")
    suspend fun fetchOverAllPerformance(@Path("session_uid") sessionUid: String): NetworkResponse<TestPerformanceResponse, ErrorResponse>

    /**
     * The subject uid goes in the query string, while the session uid goes in the path.
     */
    @GET("/v2/quizzes/session/{session_uid}/subject-wise-performance/")
    suspend fun fetchSubjectWisePerformance(
        @Path("session_uid") sessionUid: String,
        @Query("subject_uid") subjectUid: String
    ):
            NetworkResponse<SubjectWisePerformanceResponse, ErrorResponse>

}
