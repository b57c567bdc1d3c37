/*
 * Serves the welcome feed through WelcomeApi by handing each feedId straight to WelcomeRepository.
 * It returns the repository's NetworkResponse unchanged, carrying either WelcomeData or an
 * ErrorResponse.
 */
package com.quadator.presubscription.commonImpl

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.welcomeModel.WelcomeData
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.presubscription.api.interfaces.WelcomeApi
import com.quadator.presubscription.repository.WelcomeRepository

class WelcomeApiImpl(private val repository: WelcomeRepository) : WelcomeApi {
    override suspend fun fetchWelcomeFeed(feedId: String): NetworkResponse<WelcomeData, ErrorResponse> =
        repository.fetchWelcomeFeed(feedId)
}
