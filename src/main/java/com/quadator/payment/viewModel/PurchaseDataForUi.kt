package com.quadator.payment.viewModel

import com.quadator.payment.api.data.remote.purchase.PurchaseData

/**
 * phoneNo defaults to null when no number accompanies the state.
 */
data class PurchaseDataForUi(
    val purchaseData: PurchaseData?,
    val state: PurchaseDataState,
    val phoneNo: String? = null
)

/**
 * Where the purchase details fetch stands: LOADING while polling, LOADED once the details arrived.
 */
enum class PurchaseDataState {
    LOADING, LOADED
}
