/*
 * Exposes the educator service, built on the inherited okHttpClientAuthenticated client at
 * baseApiUrl.
 */
package com.quadator.consumption.networkingModule.client

import com.quadator.consumption.networkingModule.apiServices.EducatorService

class EducatorClient(private val clientProvider: ClientProvider) : BaseClient(clientProvider) {

    val educatorService: EducatorService by lazy {
        getRetrofit(clientProvider.urlConstants.baseApiUrl, okHttpClientAuthenticated).create(EducatorService::class.java)
    }
}
