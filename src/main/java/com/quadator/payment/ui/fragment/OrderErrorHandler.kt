/*
 * Shows an error popup for a failed order with a callback that retries enrollment; null error data
 * is replaced by an empty ErrorData.
 */
package com.quadator.payment.ui.fragment

import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.payment.customLayouts.extensions.showError

internal class OrderErrorHandler(private val fragment: PaymentMethodsHomeFragment) : (NetworkResponse.ErrorData?) -> Unit {
    override fun invoke(errorData: NetworkResponse.ErrorData?) {
        fragment.showError(errorData ?: NetworkResponse.ErrorData(), RetryEnrollAction(fragment))
    }

}
