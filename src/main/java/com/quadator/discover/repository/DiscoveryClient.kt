/*
 * Builds the Retrofit DiscoveryService lazily, on first access to service, from the base API URL
 * and okHttpClientAuthenticated, so nothing is created until a request needs it.
 */
package com.quadator.discover.repository

import com.quadator.consumption.networkingModule.client.BaseClient
import com.quadator.consumption.networkingModule.client.ClientProvider

public class DiscoveryClient(private val clientProvider: ClientProvider) : BaseClient(clientProvider) {

    val service: DiscoveryService by lazy {
        getRetrofit(clientProvider.urlConstants.baseApiUrl, okHttpClientAuthenticated).create(
            DiscoveryService::class.java
        )
    }

}
