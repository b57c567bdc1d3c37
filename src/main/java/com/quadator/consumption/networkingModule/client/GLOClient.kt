/*
 * Builds, on first access, a Retrofit GLOService bound to the provider's base API URL and the
 * inherited authenticated OkHttp client.
 */
package com.quadator.consumption.networkingModule.client

import com.quadator.consumption.networkingModule.apiServices.GLOService

internal class GLOClient(private val clientProvider: ClientProvider) : BaseClient(clientProvider) {
    val gloService by lazy {
        getRetrofit(
            clientProvider.urlConstants.baseApiUrl,
            okHttpClientAuthenticated
        ).create(GLOService::class.java)
    }
}
