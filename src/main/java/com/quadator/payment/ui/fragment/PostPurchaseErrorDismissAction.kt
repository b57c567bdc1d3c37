/*
 * Callback that PostPurchaseErrorPopup passes to showError alongside empty error data.
 */
package com.quadator.payment.ui.fragment

internal object PostPurchaseErrorDismissAction : () -> Unit {
    override fun invoke() {
        // no op
    }

}
