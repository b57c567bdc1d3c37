/*
 * Loads the welcome feed for a goal through WelcomeFeedService, running the call on the IO
 * dispatcher and returning the service's NetworkResponse as is.
 */
package com.quadator.presubscription.repository

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.welcomeModel.WelcomeData
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.presubscription.networking.services.WelcomeFeedService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WelcomeRepository(
    private val welcomeFeedService: WelcomeFeedService
) {

    /**
     * Suspends until the service call finishes; goalUid is passed through without any check.
     */
    suspend fun fetchWelcomeFeed(goalUid: String): NetworkResponse<WelcomeData, ErrorResponse> {
        return withContext(Dispatchers.IO) {
            welcomeFeedService.fetchWelcomeFeed(goalUid)
        }
    }
}
