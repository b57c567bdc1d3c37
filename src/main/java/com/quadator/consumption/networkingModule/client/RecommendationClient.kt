/*
 * Exposes a RecommendationService built from the base API URL and the inherited
 * okHttpClientAuthenticated client.
 */
package com.quadator.consumption.networkingModule.client

import com.quadator.consumption.networkingModule.apiServices.RecommendationService
import javax.inject.Inject

class RecommendationClient @Inject constructor(clientProvider: ClientProvider) : BaseClient(clientProvider) {

    /**
     * Kotlin's default lazy is synchronized, so the service is created once on first read and then
     * shared.
     */
    val recommendationService: RecommendationService by lazy {
        val retrofit =
            getRetrofit(clientProvider.urlConstants.baseApiUrl, okHttpClientAuthenticated)
        retrofit.create(RecommendationService::class.java)
    }

}
