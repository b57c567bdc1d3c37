/*
 * Builds the authenticated Retrofit implementation of GtpService from the provider's base API URL.
 * It is created only when service is first read.
 */
package com.quadator.globaltestprep.network.client

import com.quadator.consumption.networkingModule.client.BaseClient
import com.quadator.consumption.networkingModule.client.ClientProvider
import com.quadator.globaltestprep.network.service.GtpService

class GtpClient(
    private val clientProvider: ClientProvider
): BaseClient(clientProvider) {
    val service: GtpService by lazy {
        getRetrofit(clientProvider.urlConstants.baseApiUrl, okHttpClientAuthenticated)
            .create(GtpService::class.java)
    }
}
