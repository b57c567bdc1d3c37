/*
 * Exposes the Retrofit RecordedService built on BaseClient's authenticated HTTP client.
 */
package com.quadator.recorded.network.client

import com.quadator.consumption.networkingModule.client.BaseClient
import com.quadator.consumption.networkingModule.client.ClientProvider
import com.quadator.recorded.network.service.RecordedService

class RecordedClient (private val clientProvider: ClientProvider): BaseClient(clientProvider){

    /**
     * Kotlin's lazy builds the service on first access against the base API URL, and every later
     * access reuses that instance.
     */
    val service: RecordedService by lazy {
        getRetrofit(clientProvider.urlConstants.baseApiUrl,getOkHttpClientAuthenticated()).create(RecordedService::class.java)
    }
}
