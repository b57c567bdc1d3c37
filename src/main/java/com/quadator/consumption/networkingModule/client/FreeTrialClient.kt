/*
 * Exposes the free-trial service, built on the inherited okHttpClientAuthenticated client at
 * baseApiUrl.
 */
package com.quadator.consumption.networkingModule.client

import com.quadator.consumption.networkingModule.apiServices.FreeTrialService

class FreeTrialClient(clientProvider: ClientProvider) : BaseClient(clientProvider) {

    val freeTrialService: FreeTrialService by lazy {
        getRetrofit(clientProvider.urlConstants.baseApiUrl, okHttpClientAuthenticated).create(FreeTrialService::class.java)
    }
}
