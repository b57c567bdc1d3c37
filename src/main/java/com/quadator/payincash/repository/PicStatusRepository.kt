/*
 * Exposes the status-related network calls, which fetch a goal's cash payment subscription details
 * and cancel a cash payment. Each call switches to the IO dispatcher before it calls the service.
 */
package com.quadator.payincash.repository

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.errorModel.SuccessResponseV2
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.payincash.data.remote.CancelCashPayment
import com.quadator.payincash.data.remote.CashPaymentSubscriptionDetails
import com.quadator.payincash.networking.CashModuleService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PicStatusRepository(val service: CashModuleService) {

    /**
     * The service's NetworkResponse is returned as is, with no mapping or error handling done
     * here.
     */
    suspend fun getCashPaymentSubscriptionDetails(goalUid: String) : NetworkResponse<CashPaymentSubscriptionDetails, ErrorResponse> = withContext(Dispatchers.IO){
        service.getCashPaymentSubscriptionDetails(goalUid)
    }
    /**
     * Cancellation makes the same IO switch and passes the payment payload straight to the
     * service.
     */
    suspend fun cancelCashOrder(payment: CancelCashPayment) : NetworkResponse<SuccessResponseV2, ErrorResponse> = withContext(Dispatchers.IO){
        service.cancelCashOrder(payment)
    }

}
