/*
 * Builds the streaming AimServiceSSE on the separate SSE base URL, using okHttpClientAuthenticated
 * rather than the extended-timeout client that AimClient uses.
 */
package com.quadator.aimentor.repository

import com.quadator.consumption.networkingModule.client.BaseClient
import com.quadator.consumption.networkingModule.client.ClientProvider

class AimClientSSE(
    private val clientProvider: ClientProvider,
) : BaseClient(clientProvider) {
    /**
     * Because it is lazy, nothing is built until first access.
     */
    val aimServiceSSE: AimServiceSSE by lazy {
        getRetrofit(
            clientProvider.urlConstants.sseBaseApiUrl,
            okHttpClientAuthenticated
        ).create(AimServiceSSE::class.java)
    }
}
