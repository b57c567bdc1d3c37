/*
 * Lazily creates a Retrofit PaymentService against the provider's base API URL, sending requests
 * through the inherited authenticated OkHttp client.
 */
package com.quadator.consumption.networkingModule.client

import com.quadator.consumption.networkingModule.apiServices.PaymentService

internal class PaymentClient(clientProvider: ClientProvider) : BaseClient(clientProvider) {
    val paymentService by lazy {
        getRetrofit(
            clientProvider.urlConstants.baseApiUrl,
            okHttpClientAuthenticated
        ).create(PaymentService::class.java)
    }
}
