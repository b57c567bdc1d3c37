/*
 * Retries order enrollment with the subscription UID and referral code, both read from the
 * payments view model at invoke time.
 */
package com.quadator.payment.ui.fragment

internal class RetryEnrollAction(private val fragment: PaymentMethodsHomeFragment) : () -> Unit {

    override fun invoke() {
        fragment.googleBillingViewModel.enrollOrder(
            fragment.paymentsViewModel.subscriptionUid,
            fragment.paymentsViewModel.referralCode
        )
    }

}
