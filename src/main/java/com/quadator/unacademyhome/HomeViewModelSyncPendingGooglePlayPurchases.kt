/*
 * Wraps every string in purchases with the same purchaseToken and sends them together in one sync
 * call to paymentsApi; an empty list sends nothing.
 */
package com.quadator.unacademyhome

import com.quadator.consumption.entitiesModule.playPurchaseSyncModel.PendingPlayPurchase

internal suspend fun HomeViewModel.syncPendingGooglePlayPurchases(
    purchases: List<String>,
    purchaseToken: String,
) {
    val pendingPurchases = purchases.map {
        PendingPlayPurchase.Purchase(purchaseToken, it)
    }
    if (pendingPurchases.isNotEmpty()) {
        val pendingPlayPurchase = PendingPlayPurchase(pendingPurchases)
        paymentsApi.syncGooglePlayPendingPurchases(pendingPlayPurchase)
    }
}
