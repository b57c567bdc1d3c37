/*
 * Gives callers one entry point for syllabus data. Most methods pass their arguments straight to
 * SyllabusService, adding only defaults for paging and filters. They return its NetworkResponse as
 * is, with no error handling here. Only the CMS search-feature content goes through
 * remoteCacheProvider, with syllabusCmsService as the call it wraps.
 */
package com.quadator.syllabus.repository

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.interfaces.RemoteCacheProviderInterface
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.syllabus.data.remote.SeeAllResponse
import com.quadator.syllabus.data.remote.SyllabusCourseFilter
import com.quadator.syllabus.data.remote.SyllabusCourses
import com.quadator.syllabus.data.remote.SyllabusFlag
import com.quadator.syllabus.data.remote.SyllabusLearning
import com.quadator.syllabus.data.remote.SyllabusSearchQueryPageResult
import com.quadator.syllabus.data.remote.SyllabusSubject
import com.quadator.syllabus.network.SyllabusCmsService
import org.json.JSONObject

class SyllabusRepository(
    private val service: SyllabusService,
    private val syllabusCmsService: SyllabusCmsService,
    private val remoteCacheProvider: RemoteCacheProviderInterface,
) {

    suspend fun getSyllabusHome(goalUid: String) = service.getSyllabusHome(goalUid)

    /**
     * The defaults request the first five courses; SyllabusPagingSource replaces both with its own
     * offset and page size.
     */
    suspend fun fetchEnrolledCourses(
        topologyUid: String,
        offset: Int = 0,
        limit: Int = 5,
    ) = service.fetchEnrolledCourses(topologyUid, offset, limit)

    /**
     * Null status, type or language are forwarded as null, and Retrofit leaves a null query
     * parameter out of the request.
     */
    suspend fun fetchMoreCourses(
        topologyUid: String,
        status: Int? = null,
        type: Int? = null,
        language: Int? = null,
        offset: Int = 0,
        limit: Int = 10
    ) = service.fetchMoreCourses(topologyUid, status, type, language, offset, limit)

    suspend fun fetchCoursesFilters(goalUid: String) = service.fetchCoursesFilters(goalUid)

    /**
     * Forwards to fetchStartLearning. A null educatorUid drops educator_uid from the query, while
     * educatorFilter is always sent.
     */
    suspend fun fetchStartLearningInfo(topicUid: String, goalUid: String, educatorUid: String?, educatorFilter: Int) =
        service.fetchStartLearning(topicUid, goalUid, educatorUid, educatorFilter)

    suspend fun flagEnabled(goalUid: String, topicId: String?) =
        service.flagEnabled(goalUid, topicId)

    suspend fun onboardSyllabusForD7(requestBody: Map<String, Any>) =
        service.onboardSyllabusForD7(requestBody)

    suspend fun getSyllabusSearchQueryResults(query: String, goalUid: String): NetworkResponse<SyllabusSearchQueryPageResult, ErrorResponse> =
        service.getSyllabusSearchQueryResults(query, goalUid)

    /**
     * Always sets see_all to true and keeps the service's default limit of 20, so each call asks
     * for 20 results starting at offset.
     */
    suspend fun fetchSeeAllScreenData(goalUid: String, type: String, query: String, offset: Int): NetworkResponse<SeeAllResponse, ErrorResponse> =
        service.fetchSeeAllScreenContent(goalUid = goalUid, see_all = true, query = query, offset = offset, type = type)

    suspend fun fetchCmsSearchFeatureContent(): NetworkResponse<out JSONObject, ErrorResponse> {
        // duration is the current epoch time plus 3,600,000 ms, a point one hour ahead rather than
        // a length of time.
        return remoteCacheProvider.hitWithCache(
            key = "SYLLABUS_SEARCH_FEATURE_FLAG_CMS_KEY",
            duration = System.currentTimeMillis() + 3600000,
            tag = "LESSONS_TAB_FLOW_EVICT_KEY",
            responseClass = JSONObject::class.java
        ) {
            syllabusCmsService.fetchCMSSearchFeatureFlag()
        }
    }
}
