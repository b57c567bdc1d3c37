package com.quadator.planner.usecase

import com.quadator.planner.api.DoubtNotificationDotUseCase
import com.quadator.planner.api.data.remote.NotificationDotData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class DoubtNotificationDotUseCaseImpl : DoubtNotificationDotUseCase  {
    /**
     * Starts null until the first post.
     */
    private val doubtsNotificationDotDataFlow: MutableStateFlow<NotificationDotData.TabData?> =
        MutableStateFlow(null)

    override fun getDoubtsDotData(): Flow<NotificationDotData.TabData?> =
        doubtsNotificationDotDataFlow

    override suspend fun postDoubtsNotificationDotData(data: NotificationDotData.TabData?) {
        // Posting null clears the dot data. Posting a value equal to the current one does not
        // notify collectors again.
        doubtsNotificationDotDataFlow.value = data
    }
}
