/*
 * Callback handed to the error popup for severe billing-init failures.
 */
package com.quadator.payment.ui.fragment

internal object GoogleInitTerribleFailureAction : () -> Unit {
    override fun invoke() {
        // no op
    }

}
