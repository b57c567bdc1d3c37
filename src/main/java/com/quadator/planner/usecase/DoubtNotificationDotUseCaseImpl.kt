/*
 * Keeps the latest tab data in a nullable state flow that starts null, and exposes it with nulls
 * filtered out, so a collector receives nothing until a non-null value is posted.
 */
package com.quadator.planner.usecase

import com.quadator.planner.api.DoubtNotificationDotUseCase
import com.quadator.planner.api.data.remote.NotificationDotData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

class DoubtNotificationDotUseCaseImpl : DoubtNotificationDotUseCase  {
    private val doubtsNotificationDotDataFlow: MutableStateFlow<NotificationDotData.TabData?> =
        MutableStateFlow(null)

    override val doubtsDotData: Flow<NotificationDotData.TabData>
        get() = doubtsNotificationDotDataFlow.filterNotNull()

    override suspend fun postDoubtsNotificationDotData(data: NotificationDotData.TabData?) {
        // Posting null gives collectors of doubtsDotData no emission at all; the last non-null
        // value they saw stays current for them.
        doubtsNotificationDotDataFlow.value = data
    }
}
