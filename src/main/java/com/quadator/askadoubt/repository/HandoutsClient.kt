/*
 * Lazily builds HandoutsService on the live-class handouts URL with the non-authenticated HTTP
 * client. The Authorization header therefore comes from whoever calls fetchHandouts.
 */
package com.quadator.askadoubt.repository

import com.quadator.consumption.networkingModule.client.NonAuthenticatedBaseClient
import com.quadator.consumption.networkingModule.client.NonAuthenticatedClientProvider

class HandoutsClient(nonAuthenticatedClientProvider: NonAuthenticatedClientProvider) : NonAuthenticatedBaseClient(nonAuthenticatedClientProvider) {
    val handoutsService: HandoutsService by lazy { getRetrofit(nonAuthenticatedClientProvider.urlConstants.getLiveClassHandoutsUrl(), okHttpClientNonAuthenticated).create(HandoutsService::class.java) }
}
