/*
 * Builds PaymentService once, on first access, with Retrofit on the base API URL and the
 * authenticated OkHttp client; Kotlin's default lazy is synchronized.
 */
package com.quadator.checkout.networking

import com.quadator.consumption.networkingModule.client.BaseClient
import com.quadator.consumption.networkingModule.client.ClientProvider

class PaymentClient(clientProvider: ClientProvider) : BaseClient(clientProvider) {
    val paymentService: PaymentService by lazy {
        getRetrofit(
            clientProvider.urlConstants.baseApiUrl, okHttpClientAuthenticated
        ).create(
            PaymentService::class.java
        )
    }
}
