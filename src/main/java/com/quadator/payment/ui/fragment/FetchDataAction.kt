/*
 * Callable wrapper that runs the fragment's data fetch when invoked.
 */
package com.quadator.payment.ui.fragment

internal class FetchDataAction(private val fragment: PaymentMethodsHomeFragment) : () -> Unit {

    override fun invoke() {
        fragment.fetchData()
    }

}
