/*
 * Groups a suspend fetch of daily scholarship test details, a call that opens a topic group
 * screen, and a read-only list of goal ids.
 */
package com.quadator.presubscription.api.interfaces

import android.content.Context

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Result
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

interface PreSubscriptionApi {
    /**
     * goalId may be null. The result is a NetworkResponse typed with Result and ErrorResponse, and
     * as a suspend function it must be called from a coroutine.
     */
    suspend fun fetchDailyScholarshipTestDetails(goalId: String?): NetworkResponse<Result, ErrorResponse>
    fun goToTopicGroupHomeFeedActivity(context: Context, topicGroupId: String, goalId: String)
    val doubtsAbEnabledGoalIds: List<String>
}
