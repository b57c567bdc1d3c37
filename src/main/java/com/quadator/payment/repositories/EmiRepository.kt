/*
 * Forwards an EMI eligibility query to the payment service on the IO dispatcher, passing phone,
 * bank and amount unchanged. The amount arrives as a string, so no numeric parsing or formatting
 * happens here.
 */
package com.quadator.payment.repositories

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.payment.data.remote.emi.DcEmiEligibility
import com.quadator.payment.networking.PaymentModuleService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EmiRepository(
    private val paymentModuleService: PaymentModuleService
) {

    suspend fun getDcEmiEligibility(
        phone: String,
        bank: String,
        amount: String
    ) = withContext(Dispatchers.IO) {
        paymentModuleService.getDcEmiEligibility(phone, bank, amount)
    }
}
