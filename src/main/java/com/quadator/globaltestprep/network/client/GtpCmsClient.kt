/*
 * Builds the Retrofit GtpCmsService against the CMS base URL with the non-authenticated OkHttp
 * client, creating it lazily on first access to service.
 */
package com.quadator.globaltestprep.network.client

import com.quadator.consumption.networkingModule.client.NonAuthenticatedBaseClient
import com.quadator.consumption.networkingModule.client.NonAuthenticatedClientProvider
import com.quadator.globaltestprep.network.service.GtpCmsService

class GtpCmsClient(
    nonAuthenticatedClientProvider: NonAuthenticatedClientProvider,
) : NonAuthenticatedBaseClient(nonAuthenticatedClientProvider) {
    val service: GtpCmsService by lazy {
        // The constructor parameter is captured by the lazy lambda, so it stays reachable though
        // it is not declared as a property.
        getRetrofit(nonAuthenticatedClientProvider.urlConstants.getCmsBaseUrl(), okHttpClientNonAuthenticated)
            .create(GtpCmsService::class.java)
    }
}
