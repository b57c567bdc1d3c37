/*
 * Builds, on first access, a Retrofit AadService bound to the provider's base API URL and the
 * inherited authenticated OkHttp client.
 */
package com.quadator.consumption.networkingModule.client

import com.quadator.consumption.networkingModule.apiServices.AadService

internal class AadClient(private val clientProvider: ClientProvider) : BaseClient(clientProvider) {
    val aadService by lazy {
        getRetrofit(
            clientProvider.urlConstants.baseApiUrl,
            okHttpClientAuthenticated
        ).create(AadService::class.java)
    }
}
