/*
 * Lazily creates AadService on the base API URL with the authenticated HTTP client, once, when
 * aadService is first read.
 */
package com.quadator.askadoubt.repository

import com.quadator.consumption.networkingModule.client.BaseClient
import com.quadator.consumption.networkingModule.client.ClientProvider

class AadClient(private val clientProvider: ClientProvider) : BaseClient(clientProvider) {
    val aadService: AadService by lazy {
        getRetrofit(clientProvider.urlConstants.baseApiUrl, okHttpClientAuthenticated).create(AadService::class.java)
    }
}
