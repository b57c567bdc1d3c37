/*
 * Creates, once and on first use, a Retrofit LMService bound to the base API URL and the inherited
 * authenticated OkHttp client.
 */
package com.quadator.consumption.networkingModule.client

import com.quadator.consumption.networkingModule.apiServices.LMService

internal class LMClient(private val clientProvider: ClientProvider) : BaseClient(clientProvider) {
    val lmService by lazy {
        getRetrofit(
            clientProvider.urlConstants.baseApiUrl,
            okHttpClientAuthenticated
        ).create(LMService::class.java)
    }
}
