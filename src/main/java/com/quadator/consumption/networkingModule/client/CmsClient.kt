/*
 * Exposes the CMS API service, built on the shared cached client at the CMS base URL.
 */
package com.quadator.consumption.networkingModule.client

import com.quadator.consumption.networkingModule.apiServices.CmsService

class CmsClient(nonAuthenticatedClientProvider: NonAuthenticatedClientProvider,
                clientProvider: ClientProvider
               ) : CmsBaseClient(nonAuthenticatedClientProvider, clientProvider) {

    /**
     * Built on first use. The base URL is read once, at that moment, and any later change to it is
     * not picked up.
     */
    val cmsService: CmsService by lazy {
        getRetrofit(nonAuthenticatedClientProvider.urlConstants.getCmsBaseUrl(), okHttpClientNonAuthenticatedWithCache)
                .create(CmsService::class.java)
    }
}
