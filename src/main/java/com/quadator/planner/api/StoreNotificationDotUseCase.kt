/*
 * Exposes a StateFlow of nullable store-tab dot data and a suspending post call that takes
 * nullable data.
 */
package com.quadator.planner.api

import com.quadator.planner.api.data.remote.NotificationDotData
import kotlinx.coroutines.flow.StateFlow

interface StoreNotificationDotUseCase {
    val storeDotData: StateFlow<NotificationDotData.TabData?>
    suspend fun postStoreNotificationDotData(notificationDotData: NotificationDotData.TabData?)
}
