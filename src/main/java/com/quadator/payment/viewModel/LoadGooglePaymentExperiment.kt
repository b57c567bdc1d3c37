/*
 * Suspend extension that returns the String from initGooglePaymentExperiment as is.
 */
package com.quadator.payment.viewModel

internal suspend fun PaymentsViewModel.loadGooglePaymentExperiment(): String {
    return initGooglePaymentExperiment()
}
