/*
 * Purchase-details callback that ignores its argument and only tells the payments view model to
 * open web-view payment.
 */
package com.quadator.payment.ui.fragment

import com.quadator.payment.data.remote.purchaseDetails.PurchaseDetails

internal class RedirectToWebViewAction(private val fragment: PaymentMethodsHomeFragment) : (PurchaseDetails) -> Unit {
    override fun invoke(purchaseDetails: PurchaseDetails) {
        fragment.paymentsViewModel.redirectPaymentToWebView()
    }

}
