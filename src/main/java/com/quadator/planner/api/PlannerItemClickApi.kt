/*
 * Two suspending lookups return session or open house detail responses directly, with no
 * NetworkResponse wrapper. For sessions, topicName and uid default to null.
 */
package com.quadator.planner.api

import com.quadator.planner.api.data.remote.OpenHouseDetailsResponse
import com.quadator.planner.api.data.remote.SessionDetailsResponse

interface PlannerItemClickApi {
    suspend fun getSessionDetails(
        sessionUid: String,
        topicName: String? = null,
        uid: String? = null,
    ): SessionDetailsResponse

    suspend fun getOpenHouseDetails(
        openHouseUid: String,
        uid: String?
    ): OpenHouseDetailsResponse
}
