/*
 * Builds the Retrofit implementation of AskNotifyService on the non-authenticated base client,
 * pointing it at the CMS base URL taken from the provider's URL constants.
 */
package com.quadator.consumption.setup.askNotification.repository

import com.quadator.consumption.networkingModule.client.NonAuthenticatedBaseClient
import com.quadator.consumption.networkingModule.client.NonAuthenticatedClientProvider

class AskNotifyClient(
    nonAuthenticatedClientProvider: NonAuthenticatedClientProvider
) : NonAuthenticatedBaseClient(nonAuthenticatedClientProvider) {

    /**
     * Created on first access only, then reused for the life of this client instance.
     */
    val askNotifyService: AskNotifyService by lazy {
        getRetrofit(
            nonAuthenticatedClientProvider.urlConstants.getCmsBaseUrl(),
            okHttpClientNonAuthenticated
        ).create(AskNotifyService::class.java)
    }
}
