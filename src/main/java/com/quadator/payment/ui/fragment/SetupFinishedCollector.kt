/*
 * Waits for billing setup to finish: a null result is skipped, and only an OK response code
 * registers the fragment's order-creation response observer, while other codes do nothing.
 */
package com.quadator.payment.ui.fragment

import com.android.billingclient.api.BillingResult
import com.quadator.payment.api.playBilling.BillingResponse
import kotlinx.coroutines.flow.FlowCollector

internal class SetupFinishedCollector(private val fragment: PaymentMethodsHomeFragment) :
    FlowCollector<BillingResult?> {
    override suspend fun emit(value: BillingResult?) {
        if (value == null) return
        val brCode = BillingResponse(value.getResponseCode())
        if (brCode.isOk()) {
            fragment.addOrderCreationResponseObserver()
        }
    }

}
