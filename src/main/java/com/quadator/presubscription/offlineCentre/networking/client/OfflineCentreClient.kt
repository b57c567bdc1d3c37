/*
 * Supplies a Retrofit OfflineCentreService, created on first access to service from the base API
 * URL and the authenticated OkHttp client, then reused for as long as this client lives.
 */
package com.quadator.presubscription.offlineCentre.networking.client

import com.quadator.consumption.networkingModule.client.BaseClient
import com.quadator.consumption.networkingModule.client.ClientProvider
import com.quadator.presubscription.offlineCentre.networking.services.OfflineCentreService

class OfflineCentreClient(private val clientProvider: ClientProvider): BaseClient(clientProvider) {
    val service: OfflineCentreService by lazy {
        getRetrofit(
            clientProvider.urlConstants.baseApiUrl,
            getOkHttpClientAuthenticated()
        ).create(
            OfflineCentreService::class.java
        )
    }
}
