/*
 * Checks a goal's payment status through PaymentService, for either a cash payment or a part
 * payment. Each request runs on Dispatchers.IO via withContext, so the calling coroutine suspends
 * until the response arrives and then gets the service's NetworkResponse as is.
 */
package com.quadator.unacademyhome.presubscription.repository

import com.quadator.consumption.entitiesModule.cashStatusModel.CashStatusData
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.pipStatusModule.PipStatusData
import com.quadator.consumption.networkingModule.apiServices.PaymentService
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PaymentRepository @Inject constructor (
    private val paymentService: PaymentService
){

    suspend fun fetchCashPaymentStatus(goalUID: String): NetworkResponse<CashStatusData, ErrorResponse> = withContext(Dispatchers.IO){
      paymentService.fetchCashPaymentStatus(goalUID)
    }

    /**
     * extraData is forwarded untouched as the second argument of fetchPartPaymentStatus, whose
     * name differs from this method's.
     */
    suspend fun fetchPIPStatus(goalUID: String, extraData: String): NetworkResponse<PipStatusData, ErrorResponse> = withContext(Dispatchers.IO){
        paymentService.fetchPartPaymentStatus(goalUID, extraData)
    }
}
