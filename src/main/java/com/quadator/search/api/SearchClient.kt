/*
 * Creates the search service lazily on first access, using the provider's base API URL and the
 * authenticated HTTP client from the base client.
 */
package com.quadator.search.api

import com.quadator.consumption.networkingModule.client.BaseClient
import com.quadator.consumption.networkingModule.client.ClientProvider

class SearchClient(private val clientProvider: ClientProvider) : BaseClient(clientProvider) {

    val searchService: SearchService by lazy {
        getRetrofit(
            clientProvider.urlConstants.baseApiUrl,
            okHttpClientAuthenticated
        ).create(SearchService::class.java)
    }

}
