/*
 * Creates, once and on first use, a Retrofit PreSubscriptionService bound to the provider's base
 * API URL and routed through the inherited authenticated OkHttp client.
 */
package com.quadator.consumption.networkingModule.client

import com.quadator.consumption.networkingModule.apiServices.PreSubscriptionService

internal class PreSubscriptionClient(clientProvider: ClientProvider) : BaseClient(clientProvider) {
    val preSubscriptionService by lazy {
        getRetrofit(
            clientProvider.urlConstants.baseApiUrl,
            okHttpClientAuthenticated,
        ).create(PreSubscriptionService::class.java)
    }
}
