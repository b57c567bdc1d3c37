/*
 * Wraps a Play Billing client in a lifecycle observer: onCreate builds the client and starts its
 * connection, onDestroy ends it, and a disconnect schedules a delayed reconnect on externalScope.
 * Client callbacks become StateFlow emissions, with setup results going to billingClientResult and
 * purchase updates to purchasesData. A purchase starts in launchBillingFlowForSingleProduct, which
 * queries product details on IO and then, on Main, either reports an empty result or passes the
 * details to launchBillingFlowWithParams. That method builds the flow parameters and records the
 * returned code in billingState. Both launch paths check that the client is ready first, so calls
 * made before setup finishes only log.
 */
package com.quadator.payment.api.playBilling

import android.app.Activity
import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.core.logger.UnLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

public open class PlayBillingClientObserver(
    private val context: Context,
    private val externalScope: CoroutineScope,
) : DefaultLifecycleObserver, PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * Null until onCreate; every use goes through a safe call, so a method called before onCreate
     * does not touch a client.
     */
    public var billingClient: BillingClient? = null
        private set
    private var initialDelay = 100L // Initial delay in milliseconds.
    /**
     * Grows on each disconnect and is read as the wait before the next reconnect attempt.
     */
    public var currentDelay: Long = initialDelay // Current delay, initialized to the initial delay.
    /**
     * Holds the latest purchase callback as a pair and starts as (null, null). A StateFlow keeps
     * only its newest value, so a late collector sees just the last pair, and an equal pair
     * emitted again is not delivered again.
     */
    private val _purchasesData: MutableStateFlow<Pair<BillingResult?, List<Purchase>?>> =
        MutableStateFlow(Pair(null, null))
    public val purchasesData: StateFlow<Pair<BillingResult?, List<Purchase>?>> =
        _purchasesData.asStateFlow()
    private val _billingClientResult: MutableStateFlow<BillingResult?> = MutableStateFlow(null)
    public val billingClientResult: StateFlow<BillingResult?> =
        _billingClientResult.asStateFlow()
    /**
     * Starts at -100, the same code used below when launchBillingFlow returns null.
     */
    private val _billingState: MutableStateFlow<BillingResponse> =
        MutableStateFlow(BillingResponse(-100))
    public val billingState: StateFlow<BillingResponse> = _billingState.asStateFlow()

    override fun onCreate(owner: LifecycleOwner) {
        billingClient = BillingClient.newBuilder(context)
            .setListener(this)
            .enablePendingPurchases()
            .build()
        // The readiness check stops a second connection from being started on a client that is
        // already ready.
        if (!(billingClient?.isReady).isTrue()) {
            billingClient?.startConnection(this)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // The connection is ended only when the client is ready; a client still connecting at
        // destroy is left alone.
        if ((billingClient?.isReady).isTrue()) {
            billingClient?.endConnection()
        }
    }

    override fun onBillingServiceDisconnected() {
        // Reconnect with exponential backoff, capped at backOffMaxDelay.
        externalScope.launch(Dispatchers.IO) {
            // Waits for the current value before growing it, so the waits run 100, 200, 400 and
            // 800 ms, then stay at 1000 ms because min(1600, 1000) caps them.
            delay(currentDelay)
            currentDelay =
                minOf((currentDelay * backoffFactor).toLong(), backOffMaxDelay)
            // Passes this observer again, so the next disconnect or setup result comes back
            // through the same callbacks.
            billingClient?.startConnection(this@PlayBillingClientObserver)
        }
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        externalScope.launch { _billingClientResult.emit(billingResult) }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        externalScope.launch {  _purchasesData.emit(Pair(billingResult, purchases)) }
    }

    fun launchBillingFlowForSingleProduct(
        activity: Activity,
        googleProductId: String,
        googleProductType: String,
        orderId: String,
        userUid: String,
    ) {
        if (!(billingClient?.isReady).isTrue()) {
            UnLog.e(
                PLAY_BILLING_TAG,
                "Client not ready, ${billingClient?.isReady}",
                true
            )
            return
        }
        externalScope.launch {
            // 500 is emitted before the query, so collectors can see the flow in progress.
            _billingState.emit(BillingResponse(500))
            val productQuery =
                buildProductQueryParams(
                    productId = googleProductId,
                    productType = googleProductType
                )
            // The query suspends on IO; a null client yields a null result, which the next check
            // treats like an empty list.
            val productDetailsResult = withContext(Dispatchers.IO) {
                billingClient?.queryProductDetails(productQuery)
            }
            // Main is used here because the billing flow is launched with an Activity.
            withContext(Dispatchers.Main) {
                if (productDetailsResult == null || productDetailsResult.productDetailsList.isNullOrEmpty()) {
                    _billingState.emit(BillingResponse(4))
                } else
                    launchBillingFlowWithParams(
                        result = productDetailsResult!!,
                        activity = activity,
                        obfuscatedAccountId = userUid,
                        obfuscatedProfileId = orderId
                    )
            }
        }
    }

    suspend fun launchBillingFlowWithParams(
        result: ProductDetailsResult,
        activity: Activity,
        obfuscatedAccountId: String?,
        obfuscatedProfileId: String?,
    ) {
        // Builds one ProductDetailsParams per returned product, each set only from its details.
        val productDetailsParamsList = result.productDetailsList?.map { productDetails ->
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .build()
        }
        // An empty or null list returns without emitting anything to billingState.
        if (productDetailsParamsList.isNullOrEmpty()) return
        val billingParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .setObfuscatedAccountId(obfuscatedAccountId.orEmpty())
            .setObfuscatedProfileId(obfuscatedProfileId.orEmpty())
            .build()
        val result = launchBillingFlow(activity = activity, params = billingParams)
        // Both branches emit the code; only the non-OK branch can get null, which becomes -100
        // when the client was not ready.
        when {
            result != BillingClient.BillingResponseCode.OK -> {
                _billingState.emit(BillingResponse(result ?: -100))
            }
            else -> {
                _billingState.emit(BillingResponse(result))
            }
        }
    }

    /**
     * Builds a query for exactly one product, passing the id and type strings through unchanged.
     */
    fun buildProductQueryParams(productId: String, productType: String): QueryProductDetailsParams {
        return QueryProductDetailsParams.newBuilder().setProductList(
            listOf(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId)
                    .setProductType(productType)
                    .build()
            )
        ).build()
    }

    /**
     * Returns the response code from the client's launch, or null when the client is missing or
     * not ready.
     */
    public fun launchBillingFlow(activity: Activity, params: BillingFlowParams): Int? {
        if (!(billingClient?.isReady).isTrue()) {
            UnLog.e(
                PLAY_BILLING_TAG,
                "Client not ready, ${billingClient?.isReady}", true
            )
            return null
        }
        val result = billingClient?.launchBillingFlow(activity, params)
        val resultCode = result?.responseCode
        val debugMessage = result?.debugMessage
        return resultCode
    }

    public companion object {
        public const val PLAY_BILLING_TAG: String = "PLAY BILLING TAG"
        /**
         * Upper bound for currentDelay, in milliseconds.
         */
        public const val backOffMaxDelay: Long = 1000L
        public const val backoffFactor: Double = 2.0 // Exponential backoff factor.
    }

}
