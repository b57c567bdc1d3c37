/*
 * Builds the Plus tab's Retrofit service on the base API URL, using BaseClient's
 * okHttpClientAuthenticated client.
 */
package com.quadator.plus.network

import com.quadator.consumption.networkingModule.client.BaseClient
import com.quadator.consumption.networkingModule.client.ClientProvider

open class PlusClient(private val clientProvider: ClientProvider) : BaseClient(clientProvider) {

    /**
     * The Retrofit proxy is built lazily on first access, then reused.
     */
    val plusService: PlusService by lazy {
        getRetrofit(clientProvider.urlConstants.baseApiUrl, this.okHttpClientAuthenticated).create(
            PlusService::class.java
        )
    }
}
