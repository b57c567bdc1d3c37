/*
 * Supplies the CMS Retrofit service, using the non-authenticated provider's CMS base URL and its
 * cached HTTP client.
 */
package com.quadator.subscriptions.networking

import com.quadator.consumption.networkingModule.client.ClientProvider
import com.quadator.consumption.networkingModule.client.CmsBaseClient
import com.quadator.consumption.networkingModule.client.NonAuthenticatedClientProvider

class SubscriptionsModuleCmsClient(
        nonAuthenticatedClientProvider: NonAuthenticatedClientProvider,
        clientProvider: ClientProvider
) : CmsBaseClient(nonAuthenticatedClientProvider, clientProvider) {

    /**
     * Built lazily on first access; requests go out without authentication and may be answered
     * from the HTTP cache.
     */
    val cmsService: SubscriptionsModuleCmsService by lazy {
        getRetrofit(
                nonAuthenticatedClientProvider.urlConstants.getCmsBaseUrl(),
                okHttpClientNonAuthenticatedWithCache
        ).create(
                SubscriptionsModuleCmsService::class.java
        )
    }
}
