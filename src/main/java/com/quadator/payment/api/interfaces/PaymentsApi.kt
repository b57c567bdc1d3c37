/*
 * Exposes syncing of pending Play purchases, a web-view redirection flag and a store-tab check by
 * installed version; the two suspend functions need a coroutine.
 */
package com.quadator.payment.api.interfaces

import com.quadator.consumption.entitiesModule.playPurchaseSyncModel.PendingPlayPurchase

interface PaymentsApi {

    suspend fun syncGooglePlayPendingPurchases(pendingPurchase: PendingPlayPurchase)
    fun isWebViewRedirectionEnabled(): Boolean
    suspend fun isStoreTabActive(installedVersion: String): Boolean
}
