/*
 * Shows a generic error popup with empty error data and the post-purchase dismiss callback; it is
 * reused for several post-purchase failures.
 */
package com.quadator.payment.ui.fragment

import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.payment.customLayouts.extensions.showError

internal class PostPurchaseErrorPopup(private val fragment: PaymentMethodsHomeFragment) : () -> Unit {

    override fun invoke() {
        fragment.showError(NetworkResponse.ErrorData(), PostPurchaseErrorDismissAction)
    }

}
