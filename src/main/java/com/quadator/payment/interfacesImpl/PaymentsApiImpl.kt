/*
 * Implements PaymentsApi on top of PaymentConstantsApiService. One call reads the payment constant
 * for a goal to decide whether the store tab is active, and another forwards a pending Play
 * purchase to the service.
 */
package com.quadator.payment.interfacesImpl

import com.quadator.consumption.entitiesModule.playPurchaseSyncModel.PendingPlayPurchase
import com.quadator.consumption.networkingModule.apiServices.PaymentConstantsApiService
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.util.isTrue
import com.quadator.payment.api.interfaces.PaymentsApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PaymentsApiImpl(private val paymentConstantsApiService: PaymentConstantsApiService) :
    PaymentsApi {

    /**
     * Runs on the IO dispatcher, and any response other than NetworkResponse.Success yields false.
     */
    override suspend fun isStoreTabActive(goalUid: String): Boolean = withContext(Dispatchers.IO) {
        val response = paymentConstantsApiService.fetchPaymentConstant(goalUid)
        // The tab counts as active only for a Success whose body's showStoreTab passes isTrue.
        response is NetworkResponse.Success && response.body.showStoreTab.isTrue()
    }

    /**
     * The service call's return value is discarded, so callers only see a failure if the call
     * throws.
     */
    override suspend fun syncGooglePlayPendingPurchases(purchase: PendingPlayPurchase) {
        paymentConstantsApiService.syncGooglePlayPurchases(purchase)
    }

    /**
     * Always returns true without consulting any configuration.
     */
    override fun isWebViewRedirectionEnabled(): Boolean = true
}
