/*
 * Supplies BatchApiService as a Retrofit proxy made on first access, aimed at the base API URL
 * through the inherited authenticated client.
 */
package com.quadator.consumption.networkingModule.client

import com.quadator.consumption.networkingModule.apiServices.BatchApiService

class BatchApiClient(clientProvider: ClientProvider) : BaseClient(clientProvider) {

    val batchApiService by lazy {
        getRetrofit(
            clientProvider.urlConstants.baseApiUrl,
            okHttpClientAuthenticated
        ).create(BatchApiService::class.java)
    }
}
