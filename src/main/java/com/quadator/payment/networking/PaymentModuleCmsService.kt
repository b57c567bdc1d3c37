/*
 * Declares one suspend Retrofit call that reads payment page metadata; its path starts with a
 * slash, so it resolves against the host root of the client's base URL.
 */
package com.quadator.payment.networking

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.payment.data.remote.paymentMethod.PaymentGoogleBillingMetadata

import retrofit2.http.GET

interface PaymentModuleCmsService {
    @GET("/api/general-experiments/new_google_payment_page_metadata")
    suspend fun fetchPaymentMethodMetadata(): NetworkResponse<PaymentGoogleBillingMetadata, ErrorResponse>
}
