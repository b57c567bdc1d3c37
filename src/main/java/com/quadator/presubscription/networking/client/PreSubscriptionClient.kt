/*
 * Supplies the Retrofit proxy for the pre-subscription feed, checkout, scholarship, live-count and
 * banner calls over the okHttpClientAuthenticated client.
 */
package com.quadator.presubscription.networking.client

import com.quadator.consumption.networkingModule.client.BaseClient
import com.quadator.consumption.networkingModule.client.ClientProvider
import com.quadator.presubscription.networking.services.PreSubscriptionService

class PreSubscriptionClient(clientProvider: ClientProvider) : BaseClient(clientProvider) {

    /**
     * The synchronized lazy delegate creates the proxy once, on first access, and reuses it
     * afterwards.
     */
    val preSubscriptionService: PreSubscriptionService by lazy {
        getRetrofit(clientProvider.urlConstants.baseApiUrl, okHttpClientAuthenticated)
            .create(PreSubscriptionService::class.java)
    }
}
