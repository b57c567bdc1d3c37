/*
 * Builds the address-collection Retrofit service on first access, using the provider's base API
 * URL and the authenticated OkHttp client from BaseClient.
 */
package com.quadator.consumption.setup.addresscapture.repository

import com.quadator.consumption.networkingModule.client.BaseClient
import com.quadator.consumption.networkingModule.client.ClientProvider

class AddressCollectionClient(private val clientProvider: ClientProvider) : BaseClient(clientProvider) {
    val service: AddressCollectionService by lazy {
        getRetrofit(
            clientProvider.urlConstants.baseApiUrl,
            okHttpClientAuthenticated,
        ).create(AddressCollectionService::class.java)
    }
}
