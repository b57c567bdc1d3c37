/*
 * Exposes fetchCouponCodeData as a suspend extension, returning its Int unchanged.
 */
package com.quadator.payment.viewModel

internal suspend fun PaymentsViewModel.loadCouponCodeData(): Int {
    return fetchCouponCodeData()
}
