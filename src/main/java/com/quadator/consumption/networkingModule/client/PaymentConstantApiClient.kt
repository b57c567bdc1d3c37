/*
 * Exposes PaymentConstantsApiService, created on first read from the base API URL and
 * okHttpClientAuthenticated, then reused for this object's lifetime.
 */
package com.quadator.consumption.networkingModule.client

import com.quadator.consumption.networkingModule.apiServices.PaymentConstantsApiService

class PaymentConstantApiClient(clientProvider: ClientProvider) : BaseClient(clientProvider) {
  val paymentConstantsApiService: PaymentConstantsApiService by lazy {
    getRetrofit(
      clientProvider.urlConstants.baseApiUrl, okHttpClientAuthenticated
    ).create(PaymentConstantsApiService::class.java)
  }
}
