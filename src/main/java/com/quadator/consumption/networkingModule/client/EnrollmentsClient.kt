/*
 * Lazily builds a Retrofit EnrollmentsService using the provider's base API URL, with every call
 * going through the inherited authenticated OkHttp client.
 */
package com.quadator.consumption.networkingModule.client

import com.quadator.consumption.networkingModule.apiServices.EnrollmentsService

internal class EnrollmentsClient(private val clientProvider: ClientProvider) : BaseClient(clientProvider) {
    val enrollmentsService by lazy {
        getRetrofit(
            clientProvider.urlConstants.baseApiUrl,
            okHttpClientAuthenticated
        ).create(EnrollmentsService::class.java)
    }
}
