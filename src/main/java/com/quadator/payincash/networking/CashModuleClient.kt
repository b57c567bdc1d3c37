/*
 * Builds the cash payment Retrofit service once, on first access, against the base API URL and
 * using the authenticated HTTP client.
 */
package com.quadator.payincash.networking

import com.quadator.consumption.networkingModule.client.BaseClient
import com.quadator.consumption.networkingModule.client.ClientProvider

class CashModuleClient(clientProvider: ClientProvider) : BaseClient(clientProvider){

    val cashModuleService : CashModuleService by lazy {
        getRetrofit(clientProvider.urlConstants.baseApiUrl, okHttpClientAuthenticated).create(
            CashModuleService::class.java)
    }
}
