/*
 * Handles each billing result that follows a purchase attempt, sending success to the post-payment
 * screen and failures to an error popup or a toast. A null BillingResult, or a fragment whose
 * binding is null, is ignored. On success, the order ID comes from the view model's order
 * response, and only a Success response yields a real ID.
 */
package com.quadator.payment.ui.fragment

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.quadator.consumption.basestylemodule.extensions.showToast
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.logger.UnLog
import com.quadator.payment.R
import com.quadator.payment.api.playBilling.BillingResponse
import com.quadator.payment.data.remote.enrollOrder.EnrollOrderResponse
import kotlinx.coroutines.flow.FlowCollector

internal class PostPurchaseCollector(private val fragment: PaymentMethodsHomeFragment) :
    FlowCollector<Pair<BillingResult?, List<Purchase>?>> {
    override suspend fun emit(value: Pair<BillingResult?, List<Purchase>?>) {
        val (br, purchases) = value
        if (br != null && fragment._binding != null) {
            val errGen = PostPurchaseErrorPopup(fragment)
            val brCode = BillingResponse(br.getResponseCode())
            if (brCode.isOk()) {
                // An OK code with no purchases is still treated as a failure and shows the popup.
                if (purchases.isNullOrEmpty()) {
                    UnLog.w("PaymentMethodsHome", "No products in after-purchases list, code: ${br.responseCode}", true)
                    errGen.invoke()
                } else {
                    val orderData = fragment.googleBillingViewModel.orderData.value
                    // Any non-Success order response, or a null orderId, leaves orderId null; null
                    // and empty both become an empty string on the next line.
                    var orderId = (orderData as? NetworkResponse.Success<*>)?.body?.let { (it as EnrollOrderResponse).orderId }
                    if (orderId.isNullOrEmpty()) orderId = ""
                    // Only the first purchase's token is passed on, and a null token becomes an
                    // empty string.
                    val purchase = purchases.firstOrNull()
                    fragment.gotoPostPaymentActivity(orderId, purchase?.purchaseToken ?: "")
                }
            } else if (brCode.isTerribleFailure()) {
                errGen.invoke()
                UnLog.w("PaymentMethodsHome", "Some error after purchase: ${br.responseCode}", true)
            } else if (brCode.getCanFailGracefully()) {
                fragment.showToast(R.string.purchase_cancelled)
            } else if (brCode.isNonrecoverableError()) {
                errGen.invoke()
                UnLog.w("PaymentMethodsHome", "Setup/Service error after purchase: ${br.responseCode}", true)
            }
        }
    }

}
