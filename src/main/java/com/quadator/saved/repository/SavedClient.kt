/*
 * Lazily creates the Retrofit SavedService on the base API URL with the authenticated OkHttp
 * client on first access, then reuses it.
 */
package com.quadator.saved.repository

import com.quadator.consumption.networkingModule.client.BaseClient
import com.quadator.consumption.networkingModule.client.ClientProvider

class SavedClient(private val clientProvider: ClientProvider): BaseClient(clientProvider) {

    val savedService: SavedService by lazy {
        getRetrofit(
            clientProvider.urlConstants.baseApiUrl,
            okHttpClientAuthenticated
        ).create(SavedService::class.java)
    }
}
