/*
 * Builds the Retrofit recommendation service on the authenticated HTTP client, pointed at the base
 * API URL from the client provider.
 */
package com.quadator.consumption.setup.recommendation.repository

import com.quadator.consumption.networkingModule.client.BaseClient
import com.quadator.consumption.networkingModule.client.ClientProvider

class RecommendationClient(
    clientProvider: ClientProvider
) : BaseClient(clientProvider) {

    /**
     * Created once, on first access, then reused.
     */
    val recommendationService: RecommendationService by lazy {
        getRetrofit(
            clientProvider.urlConstants.baseApiUrl,
            okHttpClientAuthenticated
        ).create(RecommendationService::class.java)
    }
}
