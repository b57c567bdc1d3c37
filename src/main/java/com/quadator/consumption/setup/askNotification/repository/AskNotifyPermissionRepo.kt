/*
 * Gives callers one suspend entry point for the permission screen content and passes the goal
 * identifier straight to the service, with no caching or mapping.
 */
package com.quadator.consumption.setup.askNotification.repository

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.consumption.setup.askNotification.model.AskNotifyPermissionResponse

class AskNotifyPermissionRepo(
    private val askNotifyService: AskNotifyService,
) {
    /**
     * The service's NetworkResponse comes back unchanged, so both success and ErrorResponse cases
     * reach the caller as is.
     */
    suspend fun getAskNotifyPermissionData(goalUID: String): NetworkResponse<AskNotifyPermissionResponse, ErrorResponse> {
        return askNotifyService.getAskNotificationData(goalUID)
    }
}
