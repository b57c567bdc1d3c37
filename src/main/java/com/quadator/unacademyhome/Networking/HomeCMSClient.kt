/*
 * Builds the CMS Retrofit service on first access, using the CMS base URL and the
 * non-authenticated cached OkHttp client inherited from CmsBaseClient.
 */
package com.quadator.unacademyhome.Networking

import com.quadator.consumption.networkingModule.client.ClientProvider
import com.quadator.consumption.networkingModule.client.CmsBaseClient
import com.quadator.consumption.networkingModule.client.NonAuthenticatedClientProvider

class HomeCMSClient(
    nonAuthenticatedClientProvider: NonAuthenticatedClientProvider,
    clientProvider: ClientProvider,
) : CmsBaseClient(
    nonAuthenticatedClientProvider = nonAuthenticatedClientProvider,
    clientProvider = clientProvider
) {
    /**
     * Created once on first read and reused after that; lazy's default synchronized mode makes
     * concurrent first reads share one instance.
     */
    val homeCMSService: HomeCMSService by lazy {
        val cmsGraphqlPooledRetrofit = getRetrofit(
            baseUrl = nonAuthenticatedClientProvider.urlConstants.getCmsBaseUrl(),
            httpClient = okHttpClientNonAuthenticatedWithCache
        )
        cmsGraphqlPooledRetrofit.create(HomeCMSService::class.java)
    }
}
