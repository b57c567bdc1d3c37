/*
 * Builds the CMS-side payment service through Retrofit on first access, pairing the CMS base URL
 * from the non-authenticated provider with the non-authenticated caching client.
 */
package com.quadator.payment.networking

import com.quadator.consumption.networkingModule.client.ClientProvider
import com.quadator.consumption.networkingModule.client.CmsBaseClient
import com.quadator.consumption.networkingModule.client.NonAuthenticatedClientProvider

class PaymentModuleCmsClient(
    nonAuthenticatedClientProvider: NonAuthenticatedClientProvider,
    clientProvider: ClientProvider
) : CmsBaseClient(nonAuthenticatedClientProvider, clientProvider) {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads still create a single
     * service instance.
     */
    val cmsService: PaymentModuleCmsService by lazy {
        getRetrofit(nonAuthenticatedClientProvider.urlConstants.getCmsBaseUrl(), okHttpClientNonAuthenticatedWithCache).create(
            PaymentModuleCmsService::class.java
        )
    }
}
