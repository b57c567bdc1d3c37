/*
 * Supplies the Retrofit proxy for the playlist endpoints, built from the provider's base API URL.
 */
package com.quadator.presubscription.networking.client

import com.quadator.consumption.networkingModule.client.BaseClient
import com.quadator.consumption.networkingModule.client.ClientProvider
import com.quadator.presubscription.networking.services.PlayListService

class PlayListClient(clientProvider: ClientProvider) : BaseClient(clientProvider) {

    /**
     * The default lazy delegate is synchronized, so the proxy is created once on first read and
     * then shared.
     */
    val playListService: PlayListService by lazy {
        getRetrofit(clientProvider.urlConstants.baseApiUrl, okHttpClientAuthenticated)
            .create(PlayListService::class.java)
    }
}
