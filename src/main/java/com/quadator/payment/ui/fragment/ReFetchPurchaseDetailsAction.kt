/*
 * Re-requests purchase details, passing a callback that sends the payment to the web view.
 */
package com.quadator.payment.ui.fragment

internal class ReFetchPurchaseDetailsAction(private val fragment: PaymentMethodsHomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.paymentsViewModel.reFetchPurchaseDetails(RedirectToWebViewAction(fragment))
    }

}
