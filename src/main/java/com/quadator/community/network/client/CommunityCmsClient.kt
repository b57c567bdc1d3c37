/*
 * Supplies the CMS Retrofit service, using the CMS base URL and an OkHttp client without
 * authentication.
 */
package com.quadator.community.network.client

import com.quadator.community.network.service.CommunityCmsService
import com.quadator.consumption.networkingModule.client.NonAuthenticatedBaseClient
import com.quadator.consumption.networkingModule.client.NonAuthenticatedClientProvider

class CommunityCmsClient(
    nonAuthenticatedClientProvider: NonAuthenticatedClientProvider
) : NonAuthenticatedBaseClient(nonAuthenticatedClientProvider) {

    /**
     * It is created lazily on first use, so the OkHttp client and the Retrofit instance are built
     * once per CommunityCmsClient.
     */
    val service: CommunityCmsService by lazy {
        val okHttpClient = getOkHttpClientNonAuthenticated()

        getRetrofit(
            nonAuthenticatedClientProvider.urlConstants.getCmsBaseUrl(),
            okHttpClient
        ).create(CommunityCmsService::class.java)
    }
}
