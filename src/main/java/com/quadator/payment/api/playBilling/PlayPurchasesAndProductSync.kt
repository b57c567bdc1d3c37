/*
 * Runs when the inherited observer reports that billing setup has finished. On an OK result it
 * launches on the IO dispatcher and asks the client for subscription and one-time purchases, with
 * this object as the listener. Each OK response goes to processPurchases. That method keeps the
 * purchased, unacknowledged entries and writes them one at a time into the pendingPurchases
 * StateFlow, the only state the class shares with collectors.
 */
package com.quadator.payment.api.playBilling

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.QueryPurchasesParams
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.core.logger.UnLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

// Queries the subscription and one time purchases made by an account and emits
// each unacknowledged purchase as a pair of purchase token and product ids in a flow.

class PlayPurchasesAndProductSync(
    applicationContext: Context,
    private val externalScope: CoroutineScope
) : PlayBillingClientObserver(applicationContext, externalScope),
    PurchasesResponseListener,
    ProductDetailsResponseListener {

    companion object {

        private val LIST_OF_SUBSCRIPTION_PRODUCTS = listOf(
            "basic_subscription",
            "premium_subscription"
        )

        private val LIST_OF_ONE_TIME_PRODUCTS = listOf(
            "otp"
        )
    }

    /**
     * Collectors first see an empty token with no products. A StateFlow emits only when the value
     * changes, so writing a pair equal to the current one reaches no one.
     */
    private val _pendingPurchases = MutableStateFlow(Pair("", emptyList<String>()))
    val pendingPurchases: StateFlow<Pair<String, List<String>>> = _pendingPurchases.asStateFlow()

    fun querySubscriptionPurchases() {
        // When the client is not ready, the method returns without querying, so no purchases
        // response follows from this call.
        if (billingClient?.isReady.isTrue().not()) {
            UnLog.e(
                "PLAY BILLING TAG",
                "Client not ready, ${billingClient?.isReady}",
                true
            )
            return
        }
        // Results come back asynchronously through onQueryPurchasesResponse because this object is
        // passed as the listener.
        billingClient?.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
            this
        )
    }

    fun queryOneTimeProductPurchases() {
        if (billingClient?.isReady.isTrue().not()) {
            UnLog.e(
                "PLAY BILLING TAG",
                "Client not ready, ${billingClient?.isReady}",
                true
            )
            return
        }
        billingClient?.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
            this
        )
    }

    /**
     * Sends each purchased but unacknowledged item to [pendingPurchases]
     */
    fun processPurchases(purchasesList: List<Purchase>?) {
        // A null list does nothing and launches no coroutine.
        purchasesList?.let {
            externalScope.launch {
                // For example, from three purchases where one is acknowledged and one is PENDING,
                // only the third is kept.
                val validPurchases = purchasesList.filter {
                    it.isAcknowledged.not().and(it.purchaseState == Purchase.PurchaseState.PURCHASED)
                }
                for (purchase in validPurchases) {
                    val productId = purchase.products
                    // The purchase token, not an order id, becomes the first element of the pair.
                    val orderId = purchase.purchaseToken
                    // Each pass replaces the whole value. Because a StateFlow keeps only the
                    // latest value, a collector slower than this loop sees just the last pair
                    // written.
                    _pendingPurchases.update {
                        Pair(orderId, productId)
                    }
                }
            }
        }
    }

    /**
     * Queries existing purchases once the billing client is set up
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // Response codes other than OK end here without any query.
        externalScope.launch(Dispatchers.IO) {
            if (BillingResponse(billingResult.responseCode).isOk()) {
                // Both queries share this listener, so their responses may arrive in either order
                // and each one goes through processPurchases.
                querySubscriptionPurchases()
                queryOneTimeProductPurchases()
            }
        }
    }

    override fun onQueryPurchasesResponse(
        billingResult: BillingResult,
        purchasesList: MutableList<Purchase>
    ) {
        // Only OK results are processed; every other code is dropped without logging.
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                processPurchases(purchasesList)
            }
        }
    }

    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        productDetails: MutableList<ProductDetails>
    ) {
        // Product details are not used here.
    }
}
