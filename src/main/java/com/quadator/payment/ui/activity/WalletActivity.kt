/*
 * Hosts the wallet payment flow for PhonePe through the payment SDK. It caches the launch extras
 * in fields and builds a navigation graph that starts at the wallet list. It then starts the SDK
 * and sends a PhonePe readiness probe. Results come back through hyperSdkCallback. isDeviceReady
 * sets a PhonePe flag in WalletViewModel. upiTxn, any other action, or a JSON failure all end in
 * gotoPaymentActivity, which resets the view model's order state before opening
 * PostPaymentActivity. initiatePayment stores the order id in the view model first, so the
 * callback can fall back to it when the result has none.
 */
package com.quadator.payment.ui.activity

import android.os.Bundle
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.payment.R
import com.quadator.payment.analytics.DortarixEvents
import com.quadator.payment.api.data.local.PIPDataForOrder
import com.quadator.payment.api.data.local.WalletIntentData
import com.quadator.payment.databinding.ActivityWalletBinding
import com.quadator.payment.dortarix.DortarixAvailabilityCheckActivity
import com.quadator.payment.utils.DortarixUtils
import com.quadator.payment.viewModel.WalletViewModel
import `in`.dortarix.hypersdk.data.DortarixResponseHandler
import `in`.dortarix.hypersdk.ui.HyperPaymentsCallbackAdapter
import org.json.JSONException
import org.json.JSONObject
import javax.inject.Inject

class WalletActivity : DortarixAvailabilityCheckActivity() {
    companion object {
        const val WALLET_METHOD_DATA = "wallet_method_data"
        const val EVENT_INTENT_DATA = "event_intent_data"
    }

    private var _binding: ActivityWalletBinding? = null
    val binding: ActivityWalletBinding get() = _binding!!

    @Inject
    lateinit var walletViewModel: WalletViewModel
    @Inject
    lateinit var dortarixEvents: DortarixEvents

    /**
     * Filled by setupData and read by setupNavGraph, so setupData must run first.
     */
    private var walletMethodData: WalletIntentData? = null
    private var subscriptionUid: String? = null
    private var isCreditsApplied: Boolean = false
    private var isFromPip: Boolean = false
    private var pipDataForOrder: PIPDataForOrder? = null
    private var referralCode: String = ""

    /**
     * Order matters: extras, then the graph built from them, then SDK start, then the readiness
     * probe that relies on the started SDK.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityWalletBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupData()
        setupNavGraph()
        initHyperSdk()

        checkPhonePeQcLiteApp()
    }

    /**
     * A missing referral_code becomes "", and missing booleans stay false.
     */
    fun setupData() {
        walletMethodData =
            intent.getParcelableExtra(WALLET_METHOD_DATA)
        subscriptionUid = intent.getStringExtra("subscription_uid")
        isFromPip = intent.getBooleanExtra("IS_FROM_PIP", false)
        pipDataForOrder =
            intent.getParcelableExtra("PIP_DATA_FOR_ORDER")
        referralCode = intent.getStringExtra("referral_code") ?: ""
        isCreditsApplied =
            intent.getBooleanExtra("is_credits_applied", false)
    }

    /**
     * Passes the cached extras on under the same keys they were read with.
     */
    fun setupNavGraph() {
        val bundle = Bundle()
        bundle.putParcelable(WALLET_METHOD_DATA, walletMethodData)
        bundle.putString("subscription_uid", subscriptionUid)
        bundle.putString("referral_code", referralCode)
        bundle.putBoolean("is_credits_applied", isCreditsApplied)
        bundle.putBoolean("IS_FROM_PIP", isFromPip)
        bundle.putParcelable("PIP_DATA_FOR_ORDER", pipDataForOrder)

        setupNavGraph(R.id.walletListFragment, bundle)
    }

    /**
     * Lazy, so both initializeSDK calls share one callback. The loader events and unknown events
     * are ignored.
     */
    val hyperSdkCallback: HyperPaymentsCallbackAdapter by lazy {
        object : HyperPaymentsCallbackAdapter() {
            override fun onEvent(data: JSONObject, handler: DortarixResponseHandler) {
                try {
                    when (data.getString("event")) {
                        "hide_loader" -> {
                        }
                        "initiate_result" -> {
                            val initiateResult = data.optJSONObject("payload")
                            val isInitiationSucceed = DortarixUtils.isInitiationSucceed(initiateResult)
                            if (isInitiationSucceed) {
                                dortarixEvents.logSdkInitEvent()
                            }
                        }
                        "show_loader" -> {
                        }
                        "process_result" -> {
                            val payload = data.optJSONObject("payload")
                            val action = payload?.optString("action", "")
                            // Becomes "" when the payload lacks orderId, and null when there is no
                            // payload.
                            val payloadOrderId = payload?.optString("orderId", "")
                            val status = payload?.optBoolean("status", false)

                            dortarixEvents.logProcessResultCallback(action, status, payloadOrderId, "PhonePe")
                            // Fall back to the order started from this screen when the payload has none
                            val orderId = if (payloadOrderId.isNullOrEmpty()) {
                                walletViewModel.currentOrderId ?: ""
                            } else payloadOrderId

                            if (action.equals("isDeviceReady", ignoreCase = true)) {
                                // The reply's status field decides the value given to
                                // setIsPhonePeQcEnabled. The return keeps this probe from reaching
                                // the payment-completion path below.
                                val isPhonePeAppInstalled = payload?.optBoolean("status", false).isTrue()

                                if (isPhonePeAppInstalled) {
                                    walletViewModel.setIsPhonePeQcEnabled()
                                } else {
                                    walletViewModel.setIsPhonePeQcEnabled(false)
                                }
                                return
                            }

                            if (action.equals("upiTxn", ignoreCase = true)) {
                                // Opens the post-payment screen first, then logs the success with
                                // the resolved order id.
                                gotoPaymentActivity(orderId)
                                dortarixEvents.logDortarixSuccess(action, status, orderId, "PhonePe")
                                return
                            }

                            // Any other action, null included, is logged as an error but still
                            // leads to the post-payment screen with the resolved order id.
                            dortarixEvents.logDortarixError(data, orderId)
                            gotoPaymentActivity(orderId)
                        }
                        else -> {
                        }
                    }
                } catch (e: JSONException) {
                    // A JSON failure, such as a missing "event" key, also ends on the post-payment
                    // screen with the stored order id, or "" if none is stored.
                    gotoPaymentActivity(walletViewModel.currentOrderId ?: "")
                }
            }
        }
    }

    fun initHyperSdk() {
        initializeSDK(hyperSdkCallback)
    }

    fun checkPhonePeQcLiteApp() {
        // Starts the SDK again only when an instance exists and reports it is not initialised. A
        // null instance makes process a no-op.
        if (hyperInstance?.isInitialised == false) {
            initializeSDK(hyperSdkCallback)
        }
        try {
            val payload: JSONObject =
                DortarixUtils.getPhonePeSdkPayload()
            // Logged before the process call, so it is recorded even when hyperInstance is null.
            dortarixEvents.logDortarixProcessMethodCalled(null, null, "ANDROID_PHONEPE", false)
            hyperInstance?.process(payload)
        } catch (e: JSONException) {
        }
    }

    /**
     * Only "PhonePe" is handled, and any other method does nothing. The order id and processing
     * flag are set before the payload is built. If getPaymentPayload returns null, nothing is
     * sent.
     */
    fun initiatePayment(paymentMethod: String, orderId: String, clientAuthToken: String) {
        if (paymentMethod == "PhonePe") {
            walletViewModel.currentOrderId = orderId
            walletViewModel.isPaymentProcessing = true
            val paymentPayload: JSONObject = DortarixUtils.getPaymentPayload(
                orderId, clientAuthToken, DortarixUtils.getPhonePePayload()
            ) ?: return
            initiatePayment(paymentPayload)
        }
    }

    /**
     * Null order id and method both become "". Callers in this file pass no method, so the method
     * is always "" from here.
     */
    fun gotoPaymentActivity(orderId: String?, paymentMethod: String? = "") {
        // The order state is reset before leaving, so a later callback cannot fall back to this
        // order.
        walletViewModel.currentOrderId = null
        walletViewModel.isPaymentProcessing = false
        PostPaymentActivity.start(this, paymentMethod.orEmpty(), orderId.orEmpty())
    }

    /**
     * The start destination is replaced before setGraph, so the bundle becomes that screen's
     * arguments. The cast throws if the container is not a NavHostFragment.
     */
    fun setupNavGraph(destinationId: Int, bundle: Bundle?) {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.wallet_fragment_container) as NavHostFragment
        val navController = navHostFragment.navController
        val navGraph: NavGraph =
            navController.navInflater.inflate(R.navigation.wallet_navigation)
        navGraph.setStartDestination(destinationId)
        navController.setGraph(navGraph, bundle)
    }

    override fun onDestroy() {
        // houseKeeping runs before the binding is cleared and before super.onDestroy.
        houseKeeping()
        _binding = null
        super.onDestroy()
    }
}
