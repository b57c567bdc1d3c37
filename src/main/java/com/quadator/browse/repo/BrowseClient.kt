/*
 * Lazily creates the BrowseService Retrofit proxy on first access from the base API URL and
 * BaseClient's okHttpClientAuthenticated, then reuses it.
 */
package com.quadator.browse.repo

import com.quadator.consumption.networkingModule.client.BaseClient
import com.quadator.consumption.networkingModule.client.ClientProvider

class BrowseClient(
    private val clientProvider: ClientProvider
) : BaseClient(clientProvider) {
    val browseService: BrowseService by lazy {
        getRetrofit(clientProvider.urlConstants.baseApiUrl, okHttpClientAuthenticated)
            .create(BrowseService::class.java)
    }
}
