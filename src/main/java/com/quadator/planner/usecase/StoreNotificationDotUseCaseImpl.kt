/*
 * Keeps the latest store-tab notification dot data in a StateFlow; postStoreNotificationDotData
 * replaces it and storeDotData exposes it read-only.
 */
package com.quadator.planner.usecase

import com.quadator.planner.api.StoreNotificationDotUseCase
import com.quadator.planner.api.data.remote.NotificationDotData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class StoreNotificationDotUseCaseImpl : StoreNotificationDotUseCase {

    /**
     * Null means no dot data has been posted yet, and new collectors start from the current value.
     */
    private val storeNotificationDotDataFlow: MutableStateFlow<NotificationDotData.TabData?> =
        MutableStateFlow(null)

    override val storeDotData: StateFlow<NotificationDotData.TabData?> get() {
        return storeNotificationDotDataFlow
    }

    override suspend fun postStoreNotificationDotData(data: NotificationDotData.TabData?) {
        // StateFlow skips an equal value, so posting the same data again does not notify
        // collectors.
        storeNotificationDotDataFlow.value = data
    }
}
