/*
 * Exposes a SavedService built from the base API URL and the inherited okHttpClientAuthenticated
 * client.
 */
package com.quadator.consumption.networkingModule.client

import com.quadator.consumption.networkingModule.apiServices.SavedService

class SavedClient(private val clientProvider: ClientProvider) : BaseClient(clientProvider) {
    /**
     * This is created on first access and reused after that.
     */
    val savedService: SavedService by lazy {
        val retrofit =
            getRetrofit(clientProvider.urlConstants.baseApiUrl, okHttpClientAuthenticated)
        retrofit.create(SavedService::class.java)
    }

}
