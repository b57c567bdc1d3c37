/*
 * Declares the module's outward contract: a suspending fetch of recorded content from a URL, and
 * two analytics calls for a batch offering being viewed or clicked.
 */
package com.quadator.crashcourse.api

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.crashcourse.api.data.remote.RecordedContentEntity

interface CrashCourseApi {
    suspend fun fetchRecordedContentEntities(url: String): NetworkResponse<RecordedContentEntity, ErrorResponse>
    /**
     * isPaid defaults to null, so callers that don't know the paid state may leave it out.
     */
    fun sendEventBatchViewed(goal: CurrentGoal?, offering: RecordedContentEntity.Offering?, isPaid: Boolean? = null)
    fun sendEventBatchClicked(goal: CurrentGoal?, offering: RecordedContentEntity.Offering?, isPaid: Boolean? = null)

}
