/*
 * Builds the loans Retrofit service on BaseClient, aimed at the base API URL and using the
 * authenticated OkHttp client with caching.
 */
package com.quadator.loans.networking

import com.quadator.consumption.networkingModule.client.BaseClient
import com.quadator.consumption.networkingModule.client.ClientProvider

class LoansModuleClient(clientProvider: ClientProvider) : BaseClient(clientProvider) {

    /**
     * Lazy, so Retrofit is built once, on first access, and reused by this client instance.
     */
    val loansModuleService: LoansModuleService by lazy {
        getRetrofit(
            clientProvider.urlConstants.baseApiUrl,
            okHttpClientAuthenticatedWithCache
        ).create(LoansModuleService::class.java)
    }
}
