/*
 * Wraps RecordedService one-to-one, forwarding each call and returning its NetworkResponse
 * unchanged.
 */
package com.quadator.recorded.repository

import com.squareup.moshi.Moshi
import com.quadator.recorded.network.service.RecordedService

class RecordedRepository (
    private val recordedService: RecordedService,
    private val moshi: Moshi
) {

    /**
     * limit and v are left to the service defaults, 15 and omitted.
     */
    suspend fun fetchSubscriptionHomeFeed(goalUid: String, offset : Int) =
        recordedService.fetchSubscriptionHomeFeed(goalUid = goalUid, offset =offset)

    /**
     * block_type and limit fall back to the service defaults, "goal" and 20.
     */
    suspend fun fetchCoursesFeed(goalUid: String, offset: Int) =
        recordedService.fetchCoursesFeed(goalUid,offset)

    /**
     * The version query parameter is always sent as 8.
     */
    suspend fun fetchMenuInfo(goalUid: String, feedType: Int) =
        recordedService.fetchMenuInfo(goalUid, feedType, 8)

    suspend fun fetchSessions(goalUid: String, state: Int, offset: Int? = null, limit: Int? = null) =
        recordedService.fetchSessions(goalUid, state, offset, limit)

    suspend fun fetchOpenHouseSessions(goalUid: String, status: String, limit: Int, ordering: String) =
        recordedService.fetchOpenHouseSessions(goalUid, status, limit, ordering)
}
