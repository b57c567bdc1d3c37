/*
 * Supplies the community Retrofit service, built against the base API URL with the authenticated
 * OkHttp client from BaseClient.
 */
package com.quadator.community.network.client

import com.quadator.community.network.service.CommunityService
import com.quadator.consumption.networkingModule.client.BaseClient
import com.quadator.consumption.networkingModule.client.ClientProvider

class CommunityClient(
    private val clientProvider: ClientProvider
) : BaseClient(clientProvider) {

    /**
     * It is built on first access and then reused for the life of this client.
     */
    val service: CommunityService by lazy {
        val okHttpClient = getOkHttpClientAuthenticated()

        getRetrofit(
            clientProvider.urlConstants.baseApiUrl,
            okHttpClient
        ).create(CommunityService::class.java)
    }
}
