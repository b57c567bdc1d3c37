/*
 * Exposes one payment service that Retrofit builds on first access, using the provider's base API
 * URL and the authenticated caching HTTP client.
 */
package com.quadator.payment.networking

import com.quadator.consumption.networkingModule.client.BaseClient
import com.quadator.consumption.networkingModule.client.ClientProvider

class PaymentModuleClient(clientProvider: ClientProvider) : BaseClient(clientProvider) {
    val paymentModuleService: PaymentModuleService by lazy {
        getRetrofit(clientProvider.urlConstants.baseApiUrl, okHttpClientAuthenticatedWithCache).create(
            PaymentModuleService::class.java
        )
    }
}
