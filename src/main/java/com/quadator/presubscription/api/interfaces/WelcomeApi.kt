/*
 * Declares one suspend fetch of the welcome feed for a required goalId. It returns a
 * NetworkResponse typed with WelcomeData and ErrorResponse and must be called from a coroutine.
 */
package com.quadator.presubscription.api.interfaces

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.welcomeModel.WelcomeData
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

interface WelcomeApi {
    suspend fun fetchWelcomeFeed(goalId: String): NetworkResponse<WelcomeData, ErrorResponse>
}
