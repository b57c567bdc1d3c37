/*
 * Pairs a flow of doubts-tab dot data with a suspending post call that accepts nullable data.
 */
package com.quadator.planner.api

import com.quadator.planner.api.data.remote.NotificationDotData
import kotlinx.coroutines.flow.Flow

interface DoubtNotificationDotUseCase {
    val doubtsDotData: Flow<NotificationDotData.TabData>
    suspend fun postDoubtsNotificationDotData(notificationDotData: NotificationDotData.TabData?)
}
