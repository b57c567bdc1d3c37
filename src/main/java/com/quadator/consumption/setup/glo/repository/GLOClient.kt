/*
 * Exposes a GLOService that Retrofit builds on the base API URL with the authenticated HTTP
 * client.
 */
package com.quadator.consumption.setup.glo.repository

import com.quadator.consumption.networkingModule.client.BaseClient
import com.quadator.consumption.networkingModule.client.ClientProvider

class GLOClient(private val clientProvider: ClientProvider) : BaseClient(clientProvider) {

    /**
     * Created once, on first access.
     */
    val gloService by lazy {
        getRetrofit(
            clientProvider.urlConstants.baseApiUrl,
            okHttpClientAuthenticated,
        ).create(GLOService::class.java)
    }
}
