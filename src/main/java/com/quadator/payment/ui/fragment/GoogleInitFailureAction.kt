/*
 * Callback handed to the error popup for ordinary billing-init failures.
 */
package com.quadator.payment.ui.fragment

internal object GoogleInitFailureAction : () -> Unit {
    override fun invoke() {
        // no op
    }

}
