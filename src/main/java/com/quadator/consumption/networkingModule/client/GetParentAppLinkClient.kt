/*
 * Exposes the service for the parent app link, built on the inherited okHttpClientAuthenticated
 * client at baseApiUrl.
 */
package com.quadator.consumption.networkingModule.client

import com.quadator.consumption.networkingModule.apiServices.GetParentAppLinkService

class GetParentAppLinkClient(private val clientProvider: ClientProvider) : BaseClient(clientProvider) {

    val getParentAppLinkService: GetParentAppLinkService by lazy {
        getRetrofit(clientProvider.urlConstants.baseApiUrl, okHttpClientAuthenticated).create(GetParentAppLinkService::class.java)
    }
}
