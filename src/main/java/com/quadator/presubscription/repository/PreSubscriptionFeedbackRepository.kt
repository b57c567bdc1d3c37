/*
 * Wraps the feedback service so the bug-report call runs on the IO dispatcher, handing the
 * service's NetworkResponse back unchanged to the suspending caller.
 */
package com.quadator.presubscription.repository

import com.quadator.presubscription.networking.services.PreSubscriptionFeedbackService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PreSubscriptionFeedbackRepository constructor(
    private val preSubscriptionFeedbackService: PreSubscriptionFeedbackService
) {

    suspend fun sendUserReportedBug(dataMap: Map<String, Any>) = withContext(Dispatchers.IO){
        preSubscriptionFeedbackService.sendUserReportedBug(dataMap)
    }
}
