/*
 * Groups three suspending network calls; the first two wrap their results in NetworkResponse, with
 * ErrorResponse as the error type.
 */
package com.quadator.planner.api

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.planner.api.data.remote.BookmarkNetworkResponse

interface PlannerApi {
    suspend fun removeBookmark(sessionUid: Int, topicName: String): NetworkResponse<BookmarkNetworkResponse, ErrorResponse>
    suspend fun registerIntroCardAction(params: Map<String, Any?>): NetworkResponse<*, ErrorResponse>
    /**
     * Returns Unit, so the caller gets no response or error value from this call.
     */
    suspend fun postFeatureBroadcastPositiveClick(id: Int, type: String, featureId: String?)
}
