/*
 * Builds the Retrofit implementation of CompeteFeatureApiService for the compete feature, using
 * the provider's base API URL and its authenticated OkHttp client.
 */
package com.quadator.compete.data.repository

import com.quadator.consumption.networkingModule.client.BaseClient
import com.quadator.consumption.networkingModule.client.ClientProvider

class CompeteFeatureApiClient(
    clientProvider: ClientProvider
): BaseClient(clientProvider) {

    /**
     * lazy defers building Retrofit until the first access to service; later accesses reuse the
     * same instance.
     */
    val service: CompeteFeatureApiService by lazy {
        val retrofit = getRetrofit(
            baseUrl = clientProvider.urlConstants.baseApiUrl,
            httpClient = okHttpClientAuthenticated
        )
        retrofit.create(CompeteFeatureApiService::class.java)
    }

}
