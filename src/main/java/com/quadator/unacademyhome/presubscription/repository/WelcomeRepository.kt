/*
 * Fetches the welcome feed for one goal and returns the service's NetworkResponse unchanged.
 * Callers can suspend on it from the main thread because the request runs elsewhere.
 */
package com.quadator.unacademyhome.presubscription.repository

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.welcomeModel.WelcomeData
import com.quadator.consumption.networkingModule.apiServices.WelcomeFeedService
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class WelcomeRepository @Inject constructor(private val welcomeFeedService: WelcomeFeedService) {

    suspend fun fetchWelcomeFeed(goalUid: String): NetworkResponse<WelcomeData?, ErrorResponse?> {
        // The service call runs on the IO dispatcher, and the caller resumes on its own context.
        return withContext(Dispatchers.IO) {
            welcomeFeedService.fetchWelcomeFeed(goalUid)
        }
    }
}
