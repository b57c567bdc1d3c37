/*
 * Supplies the welcome feed Retrofit proxy, built lazily on first read from the base API URL and
 * the okHttpClientAuthenticated client, then reused.
 */
package com.quadator.presubscription.networking.client

import com.quadator.consumption.networkingModule.client.BaseClient
import com.quadator.consumption.networkingModule.client.ClientProvider
import com.quadator.presubscription.networking.services.WelcomeFeedService

class WelcomeClient(clientProvider: ClientProvider) : BaseClient(clientProvider) {

    val welcomeFeedService: WelcomeFeedService by lazy {
        getRetrofit(clientProvider.urlConstants.baseApiUrl, okHttpClientAuthenticated)
            .create(WelcomeFeedService::class.java)
    }
}
