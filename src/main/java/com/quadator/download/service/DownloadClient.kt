/*
 * Supplies DownloadApiService, built on the base API URL with BaseClient's authenticated, cached
 * HTTP client.
 */
package com.quadator.download.service

import com.quadator.consumption.networkingModule.client.BaseClient
import com.quadator.consumption.networkingModule.client.ClientProvider

class DownloadClient(
    private val clientProvider: ClientProvider
) : BaseClient(clientProvider) {
    /**
     * Built on first access and then reused.
     */
    val apiService: DownloadApiService by lazy {
        getRetrofit(
            baseUrl = clientProvider.urlConstants.baseApiUrl,
            httpClient = okHttpClientAuthenticatedWithCache
        ).create(DownloadApiService::class.java)
    }
}
