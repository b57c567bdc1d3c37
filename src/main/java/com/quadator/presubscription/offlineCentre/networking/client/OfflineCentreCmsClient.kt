/*
 * Supplies a Retrofit OfflineCentreCmsService, built lazily from the CMS base URL and the
 * non-authenticated OkHttp client and reused afterwards; the provider is captured only by the lazy
 * block and is not kept as a property.
 */
package com.quadator.presubscription.offlineCentre.networking.client

import com.quadator.consumption.networkingModule.client.NonAuthenticatedBaseClient
import com.quadator.consumption.networkingModule.client.NonAuthenticatedClientProvider
import com.quadator.presubscription.offlineCentre.networking.services.OfflineCentreCmsService

class OfflineCentreCmsClient(nonAuthenticatedClientProvider: NonAuthenticatedClientProvider): NonAuthenticatedBaseClient(nonAuthenticatedClientProvider) {
    val service: OfflineCentreCmsService by lazy {
        getRetrofit(
            nonAuthenticatedClientProvider.urlConstants.getCmsBaseUrl(),
            getOkHttpClientNonAuthenticated()
        ).create(
            OfflineCentreCmsService::class.java
        )
    }
}
