/*
 * Lazily creates a Retrofit BrowseService against the provider's base API URL, sending requests
 * through the inherited authenticated OkHttp client.
 */
package com.quadator.consumption.networkingModule.client

import com.quadator.consumption.networkingModule.apiServices.BrowseService

internal class BrowseClient(private val clientProvider: ClientProvider) : BaseClient(clientProvider) {
    val browseService by lazy {
        getRetrofit(
            clientProvider.urlConstants.baseApiUrl,
            okHttpClientAuthenticated
        ).create(BrowseService::class.java)
    }
}
