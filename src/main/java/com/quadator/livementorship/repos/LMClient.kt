/*
 * Builds the LMService Retrofit implementation once, on first access, using the configured base
 * API URL and BaseClient's getOkHttpClientAuthenticated client.
 */
package com.quadator.livementorship.repos

import com.quadator.consumption.networkingModule.client.BaseClient
import com.quadator.consumption.networkingModule.client.ClientProvider

class LMClient(private val clientProvider: ClientProvider) : BaseClient(clientProvider) {
    val lmService: LMService by lazy {
        getRetrofit(clientProvider.urlConstants.baseApiUrl, getOkHttpClientAuthenticated())
            .create(LMService::class.java)
    }
}
