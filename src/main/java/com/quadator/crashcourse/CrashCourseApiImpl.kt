/*
 * Implements CrashCourseApi purely by delegation: the content fetch goes to CrashCourseRepository
 * and both batch analytics calls go to CrashCourseEvents. It keeps no state and does not transform
 * any argument or result.
 */
package com.quadator.crashcourse

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.crashcourse.api.CrashCourseApi
import com.quadator.crashcourse.api.data.remote.RecordedContentEntity
import com.quadator.crashcourse.events.CrashCourseEvents
import com.quadator.crashcourse.repository.CrashCourseRepository

class CrashCourseApiImpl(
    private val crashCourseEvents: CrashCourseEvents,
    private val crashCourseRepository: CrashCourseRepository
) : CrashCourseApi {

    /**
     * Returns the repository's NetworkResponse unchanged, so the caller handles both the success
     * case and the ErrorResponse case.
     */
    override suspend fun fetchRecordedContentEntities(
        url: String
    ): NetworkResponse<RecordedContentEntity, ErrorResponse> =
        crashCourseRepository.fetchRecordedContentEntity(url)


    /**
     * Nulls are forwarded as given; the null default for isPaid comes from the interface
     * declaration, not from this override.
     */
    override fun sendEventBatchViewed(goal: CurrentGoal?, offering: RecordedContentEntity.Offering?, isPaid: Boolean?) {
        crashCourseEvents.sendEventBatchViewed(goal, offering, isPaid)
    }

    override fun sendEventBatchClicked(goal: CurrentGoal?, offering: RecordedContentEntity.Offering?, isPaid: Boolean?) {
        crashCourseEvents.sendEventBatchClicked(goal, offering, isPaid)

    }

}
