/*
 * Exposes a WelcomeFeedService built from the base API URL and the inherited
 * okHttpClientAuthenticated client.
 */
package com.quadator.consumption.networkingModule.client

import com.quadator.consumption.networkingModule.apiServices.WelcomeFeedService

class WelcomeClient(clientProvider: ClientProvider) : BaseClient(clientProvider) {
    /**
     * Nothing is built until the first read, and each later read returns that same instance.
     */
    val welcomeFeedService: WelcomeFeedService by lazy {
        val retrofit =
            getRetrofit(clientProvider.urlConstants.baseApiUrl, okHttpClientAuthenticated)
        retrofit.create(WelcomeFeedService::class.java)
    }
}
