/*
 * Gives the browse screens access to BrowseService. The three suspend calls each move the service
 * call onto Dispatchers.IO and return its NetworkResponse as it is, either the payload or an
 * ErrorResponse, with no mapping or catching here. The two factory methods wrap the same service
 * in batch and course data source factories, passing the goal uid and filter ints through.
 */
package com.quadator.browse.data

import com.quadator.browse.epoxy.datasource.BatchesDataSourceFactory
import com.quadator.browse.epoxy.datasource.CoursesDataSourceFactory
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.preSubscriptionModel.PreSubscriptionData
import com.quadator.consumption.entitiesModule.preSubscriptionModel.RecommendedEducatorsBlock
import com.quadator.consumption.networkingModule.apiServices.BrowseService
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BrowseRepository(private val service: BrowseService) {

    /**
     * Switching to the IO dispatcher lets a caller on the main thread suspend rather than block
     * while the request runs.
     */
    suspend fun getHomeCourses(goalUid: String): NetworkResponse<PreSubscriptionData, ErrorResponse> =
        withContext(Dispatchers.IO) {
            service.getHomeCourses(goalUid)
        }

    suspend fun getHomeBatches(goalUid: String): NetworkResponse<PreSubscriptionData, ErrorResponse> =
        withContext(Dispatchers.IO) {
            service.getHomeBatches(goalUid)
        }

    /**
     * Each call builds a new factory, and the filter ints are passed on unchecked, so any range
     * rules live in the factory or the service.
     */
    fun getBatchesDataSourceFactory(goalUid: String, stateFilter: Int, timeFilter: Int) =
        BatchesDataSourceFactory(service, goalUid, stateFilter, timeFilter)

    fun getCoursesDataSourceFactory(goalUid: String, stateFilter: Int) =
        CoursesDataSourceFactory(service, goalUid, stateFilter)

    suspend fun getHomeEducators(goalUid: String): NetworkResponse<List<RecommendedEducatorsBlock>, ErrorResponse> =
        withContext(Dispatchers.IO) {
            service.getHomeEducators(
                goalUid
            )
        }

}
