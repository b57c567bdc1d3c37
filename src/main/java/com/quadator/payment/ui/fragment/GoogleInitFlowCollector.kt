/*
 * Reacts to each billing status emitted during Google billing setup by driving the fragment's
 * loading flag and showing an error popup on failure. Status -100 is dropped before anything else,
 * so it leaves the loading flag as it was. Every other status first clears the flag, and a
 * start-loading status sets it again.
 */
package com.quadator.payment.ui.fragment

import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.logger.UnLog
import com.quadator.payment.api.playBilling.BillingResponse
import com.quadator.payment.customLayouts.extensions.showError
import kotlinx.coroutines.flow.FlowCollector

internal class GoogleInitFlowCollector(private val fragment: PaymentMethodsHomeFragment) : FlowCollector<BillingResponse> {
    override suspend fun emit(value: BillingResponse) {
        if (value == BillingResponse(-100)) {
            // the -100 response code is ignored
            return
        }

        // Because the flag is cleared first, every status except start-loading ends the loading
        // state, whichever branch runs next.
        fragment.googleBillingViewModel.isLoadingInProgress.value = false
        if (value.getStartLoading()) {
            fragment.googleBillingViewModel.isLoadingInProgress.value = true
        } else if (value.isOk()) {
            UnLog.d("PaymentMethodsHome", "Google Product query success!")
        } else if (value.isTerribleFailure()) {
            // Severe and ordinary failures show the same empty error data, but each passes its own
            // callback.
            fragment.showError(NetworkResponse.ErrorData(), GoogleInitTerribleFailureAction)
            UnLog.w("PaymentMethodsHome", "Exception in google billing, response: ${value.code}", true)
        } else {
            UnLog.e("PaymentMethodsHome", "Failure in google billing, response: ${value.code}", true)
            fragment.showError(NetworkResponse.ErrorData(), GoogleInitFailureAction)
        }
    }

}
