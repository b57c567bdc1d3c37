/*
 * Wraps the order enrollment call so that callers can run it from any coroutine context.
 */
package com.quadator.payincash.repository

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.payincash.data.remote.EnrollOrderPost
import com.quadator.payincash.data.remote.EnrollOrderResponse
import com.quadator.payincash.networking.CashModuleService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PicDetailsRepository(val service: CashModuleService) {

    /**
     * withContext(Dispatchers.IO) runs the request on the IO pool and hands back the service's
     * NetworkResponse unchanged.
     */
    suspend fun enrollCashOrder(subscriptionUid: String, data: EnrollOrderPost) : NetworkResponse<EnrollOrderResponse, ErrorResponse> = withContext(Dispatchers.IO){
        service.enrollOrder(subscriptionUid,data)
    }
}
