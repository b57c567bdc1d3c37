/*
 * Builds the AimService endpoints on the base API URL, using the
 * okHttpClientAuthenticatedWithExtendedTimeout client inherited from BaseClient.
 */
package com.quadator.aimentor.repository

import com.quadator.consumption.networkingModule.client.BaseClient
import com.quadator.consumption.networkingModule.client.ClientProvider

class AimClient(
    private val clientProvider: ClientProvider,
) : BaseClient(clientProvider) {

    /**
     * The Kotlin lazy delegate creates the Retrofit proxy on first access and returns that same
     * instance afterward.
     */
    val aimService: AimService by lazy {
        getRetrofit(
            clientProvider.urlConstants.baseApiUrl,
            okHttpClientAuthenticatedWithExtendedTimeout
        ).create(AimService::class.java)
    }
}
