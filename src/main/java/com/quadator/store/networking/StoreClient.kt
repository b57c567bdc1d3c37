/*
 * Provides a lazily built Retrofit StoreService that uses the provider's base API URL and an
 * authenticated OkHttp client.
 */
package com.quadator.store.networking

import com.quadator.consumption.networkingModule.client.BaseClient
import com.quadator.consumption.networkingModule.client.ClientProvider

class StoreClient(clientProvider: ClientProvider) : BaseClient(clientProvider) {
    /**
     * Built on first access and reused afterwards.
     */
    val storeService: StoreService by lazy {
        getRetrofit(
            clientProvider.urlConstants.baseApiUrl,
            getOkHttpClientAuthenticated()
        ).create(StoreService::class.java)
    }
}
