/*
 * Offers BookClassService as a Retrofit proxy created on first use, using the base API URL and the
 * inherited authenticated client.
 */
package com.quadator.consumption.networkingModule.client

import com.quadator.consumption.networkingModule.apiServices.BookClassService

class BookClassClient(clientProvider: ClientProvider) : BaseClient(clientProvider) {

    val bookClassService by lazy {
        getRetrofit(
            clientProvider.urlConstants.baseApiUrl,
            okHttpClientAuthenticated
        ).create(BookClassService::class.java)
    }
}
