/*
 * Lazily builds the AI doubts Retrofit service on the base API URL, using the authenticated HTTP
 * client with extended timeout, once, on first access.
 */
package com.quadator.askadoubt.repository

import com.quadator.consumption.networkingModule.client.BaseClient
import com.quadator.consumption.networkingModule.client.ClientProvider

class AIDoubtsClient(private val clientProvider: ClientProvider) : BaseClient(clientProvider) {
    val aiDoubtsService: AIDoubtsService by lazy {
        getRetrofit(clientProvider.urlConstants.baseApiUrl, okHttpClientAuthenticatedWithExtendedTimeout)
            .create(AIDoubtsService::class.java)
    }
}
