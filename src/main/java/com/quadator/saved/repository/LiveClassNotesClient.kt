/*
 * Lazily builds the Retrofit LiveClassNotesService on the live class notes base URL with the
 * non-authenticated OkHttp client; the service's methods take the Authorization header as an
 * explicit parameter instead.
 */
package com.quadator.saved.repository

import com.quadator.consumption.networkingModule.client.NonAuthenticatedBaseClient
import com.quadator.consumption.networkingModule.client.NonAuthenticatedClientProvider

class LiveClassNotesClient(nonAuthenticatedClientProvider: NonAuthenticatedClientProvider) :
    NonAuthenticatedBaseClient(nonAuthenticatedClientProvider) {

    val liveClassNotesService: LiveClassNotesService by lazy {
        getRetrofit(
            nonAuthenticatedClientProvider.urlConstants.getLiveClassNotesUrl(),
            okHttpClientNonAuthenticated
        ).create(LiveClassNotesService::class.java)
    }
}
