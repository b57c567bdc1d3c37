/*
 * Builds the Retrofit FeatureActivationService against the base API URL, using the
 * okHttpClientAuthenticated client inherited from BaseClient.
 */
package com.quadator.featureactivation.common.repository

import com.quadator.consumption.networkingModule.client.BaseClient
import com.quadator.consumption.networkingModule.client.ClientProvider

class FeatureActivationClient(private val clientProvider: ClientProvider) : BaseClient(clientProvider) {
    /**
     * Kotlin lazy: created on first access, then reused.
     */
    val service: FeatureActivationService by lazy {
        getRetrofit(clientProvider.urlConstants.baseApiUrl, okHttpClientAuthenticated).create(
            FeatureActivationService::class.java
        )
    }
}
