/*
 * Builds the pay-in-parts Retrofit service lazily on first use, against the base API URL with the
 * authenticated, caching HTTP client.
 */
package com.quadator.payinparts.networking

import com.quadator.consumption.networkingModule.client.BaseClient
import com.quadator.consumption.networkingModule.client.ClientProvider

class PIPModuleClient(clientProvider: ClientProvider) : BaseClient(clientProvider) {
    val pipModuleService by lazy {
        getRetrofit(
            clientProvider.urlConstants.baseApiUrl, okHttpClientAuthenticatedWithCache
        ).create(PIPModuleService::class.java)
    }
}
