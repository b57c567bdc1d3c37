/*
 * Wraps BrowseService for the browse screens. Single feed requests are suspend functions, while
 * filtered lists come from data source factories built around the same service. Most suspend calls
 * move to Dispatchers.IO and return the service's NetworkResponse unchanged, so callers handle the
 * success and error cases themselves.
 */
package com.quadator.browse.repo

import com.quadator.browse.data.ActiveTopologies
import com.quadator.browse.data.remote.BatchCourseFilterData
import com.quadator.browse.data.remote.BrowseCourseFeed
import com.quadator.browse.data.remote.TopicGroupFilterData
import com.quadator.browse.epoxy.datasource.BatchesDataSourceFactory
import com.quadator.browse.epoxy.datasource.CoursesDataSourceFactory
import com.quadator.browse.epoxy.datasource.EducatorDataSourceFactory
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.preSubscriptionModel.RecommendedEducatorsBlock
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BrowseRepository(private val service: BrowseService) {
    /**
     * No limit is passed, so the interface defaults apply: 4 items here, and 3 in getHomeBatches.
     */
    suspend fun getHomeCourses(goalUid: String): NetworkResponse<BrowseCourseFeed, ErrorResponse> =
        withContext(Dispatchers.IO) {
            service.getHomeCourses(goalUid)
        }

    suspend fun getHomeBatches(goalUid: String): NetworkResponse<BrowseCourseFeed, ErrorResponse> =
        withContext(Dispatchers.IO) {
            service.getHomeBatches(goalUid)
        }

    suspend fun getHomeRecommendedBatches(
        goalUid: String, apiVersion: String = "v2",
        limit: Int = 3
    ): NetworkResponse<BatchCourseFilterData, ErrorResponse> =
        withContext(Dispatchers.IO) {
            // Calls the filter endpoint with state 0, time 0 and an empty educators string, while
            // offset and feedType keep their interface defaults of 0 and 2. With this method's own
            // defaults the request goes to v2/batch/filter/get_batches/ with limit=3.
            service.getBatchesFilter(apiVersion, goalUid, 0, 0, "", limit)
        }

    /**
     * Builds a new factory on every call, giving it this repository's service along with the
     * filter arguments in the order received.
     */
    fun getBatchesDataSourceFactory(
        goalUid: String,
        selectedTypeFilterType: Int,
        selectedDateFilterType: Int,
        selectedEducatorFilters: List<String>,
        feedType: Int?,
        apiVersion: String,
        limit: Int
    ) = BatchesDataSourceFactory(
        service,
        goalUid,
        selectedTypeFilterType,
        selectedDateFilterType,
        selectedEducatorFilters,
        feedType,
        apiVersion,
        limit
    )

    fun getCoursesDataSourceFactory(goalUid: String, selectedTypeFilterType: Int?, topicGroup: String?) =
        CoursesDataSourceFactory(
            service,
            goalUid,
            selectedTypeFilterType,
            topicGroup
        )

    suspend fun getHomeEducators(goalUid: String) =
        withContext(Dispatchers.IO){
            service.getHomeEducators(goalUid)
        }

    suspend fun getTopicGroupEducators(goalUid: String) =
        withContext(Dispatchers.IO){
            service.fetchTopicGroupWiseEducators(goalUid)
        }

    fun getEducatorSearchDataSourceFactory(goalUid: String) =
        EducatorDataSourceFactory(service, goalUid)

    /**
     * Unlike the other suspend calls here, this one does not switch to Dispatchers.IO, so it stays
     * on the caller's dispatcher up to the service call.
     */
    suspend fun getActiveTopicGroupForLearner(goalUid: String) =
        service.fetchActiveTopic(goalUid)
}
