/*
 * Builds the open-house Retrofit service once, on first access, against the provider's base API
 * URL using the authenticated OkHttp client.
 */
package com.quadator.openhouse.repos

import com.quadator.consumption.networkingModule.client.BaseClient
import com.quadator.consumption.networkingModule.client.ClientProvider

class OpenHouseClient(
    private val clientProvider: ClientProvider
): BaseClient(clientProvider) {

    val openHouseService by lazy {
        getRetrofit(clientProvider.urlConstants.baseApiUrl, getOkHttpClientAuthenticated())
                .create(OpenHouseService::class.java)
    }
}
