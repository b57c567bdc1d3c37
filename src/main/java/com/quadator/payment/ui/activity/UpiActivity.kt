/*
 * Hosts the UPI payment flow. It reads the launch extras and passes them on as arguments to a
 * navigation graph. The graph's start screen depends on which UPI app options the method data
 * enables. It then starts the payment SDK and asks it for the installed UPI apps. The SDK answers
 * later through hyperSdkCallback, and a process_result with action upiTxn turns the returned array
 * into a list stored in UpiCommonViewModel.
 */
package com.quadator.payment.ui.activity

import android.os.Bundle
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import com.quadator.payment.R
import com.quadator.payment.analytics.DortarixEvents
import com.quadator.payment.api.data.local.PIPDataForOrder
import com.quadator.payment.api.data.local.UpiAvailableApps
import com.quadator.payment.api.data.remote.Data
import com.quadator.payment.databinding.ActivityUpiBinding
import com.quadator.payment.dortarix.DortarixAvailabilityCheckActivity
import com.quadator.payment.utils.DortarixUtils
import com.quadator.payment.viewModel.UpiCommonViewModel
import `in`.dortarix.hypersdk.data.DortarixResponseHandler
import `in`.dortarix.hypersdk.ui.HyperPaymentsCallbackAdapter
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import javax.inject.Inject

class UpiActivity : DortarixAvailabilityCheckActivity() {
    companion object {
        /**
         * Key used both to read the method data from the intent and to pass it on in the fragment
         * argument bundle.
         */
        const val UPI_METHOD_DATA = "upi_method_data"
        const val UPI_AVAILABLE_APPS = "upi_available_apps"
        const val EVENT_INTENT_DATA = "event_intent_data"
    }

    private var _binding: ActivityUpiBinding? = null
    /**
     * Throws if read before onCreate inflates the layout or after onDestroy clears it.
     */
    val binding: ActivityUpiBinding get() = _binding!!

    @Inject
    lateinit var upiCommonViewModel: UpiCommonViewModel
    @Inject
    lateinit var dortarixEvents: DortarixEvents

    /**
     * The graph is set up from the extras first, then the SDK is started, then the app query is
     * sent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityUpiBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupData()
        initHyperSdk()
        getUPIAvailableApps()
    }

    fun initHyperSdk() {
        initializeSDK(hyperSdkCallback)
    }

    /**
     * Lazy, so both initializeSDK calls get the same callback object. Loader events and unknown
     * events are ignored. A JSONException, such as getString failing on a missing "event" key, is
     * caught and dropped.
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
                            // The SDK-init analytics event is logged only when initiation
                            // succeeded.
                            val isInitiationSucceed = DortarixUtils.isInitiationSucceed(initiateResult)
                            if (isInitiationSucceed) {
                                dortarixEvents.logSdkInitEvent()
                            }
                        }
                        "show_loader" -> {
                        }
                        "process_result" -> {
                            val payload = data.optJSONObject("payload")
                            // With no payload, action and status are null, and a null action fails
                            // the upiTxn check below.
                            val action = payload?.optString("action", "")
                            val status = payload?.optBoolean("status", false)

                            dortarixEvents.logProcessResultCallback(action, status, orderId, null)
                            // Matches case-insensitively, so "UPITXN" also counts. If
                            // availableApps is missing, an empty list is still pushed, so the view
                            // model always gets an update for this action.
                            if (action.equals("upiTxn", ignoreCase = true)) {
                                val availableApps: JSONArray? = payload?.optJSONArray("availableApps")
                                val list: List<UpiAvailableApps> = availableApps?.let {
                                    DortarixUtils.getAvailableApps(it)
                                } ?: emptyList()
                                upiCommonViewModel.setUpiAvailableApps(list)
                                houseKeeping()
                                // Returning here keeps a successful app query from also being
                                // logged as an error.
                                return
                            }

                            // Any other action, null included, is logged as an error with the full
                            // event object.
                            dortarixEvents.logDortarixError(data, null)
                            houseKeeping()
                        }

                        else -> {
                        }
                    }
                } catch (e: JSONException) {
                }
            }
        }
    }

    /**
     * Starts the SDK again only when an instance exists and reports it is not initialised. If
     * hyperInstance is null, the safe call skips process.
     */
    fun getUPIAvailableApps() {
        if (hyperInstance?.isInitialised == false) {
            initializeSDK(hyperSdkCallback)
        }
        try {
            val payload: JSONObject =
                DortarixUtils.getUpiAvailableAppsPayload()
            // Logged before the process call, so it is recorded even when there is no instance to
            // process the payload.
            dortarixEvents.logDortarixProcessMethodCalled(null, null, null, true)
            hyperInstance?.process(payload)
        } catch (e: JSONException) {
        }
    }

    /**
     * The extras are copied into the bundle under the same keys they were read with. A missing
     * referral_code becomes "", and missing booleans become false.
     */
    fun setupData() {
        val upiMethodData: Data? =
            intent.getParcelableExtra(UPI_METHOD_DATA)
        val subscriptionUid = intent.getStringExtra("subscription_uid")
        val referralCode = intent.getStringExtra("referral_code") ?: ""
        val isCreditsApplied =
            intent.getBooleanExtra("is_credits_applied", false)
        val isFromPip = intent.getBooleanExtra("IS_FROM_PIP", false)
        val pipDataForOrder =
            intent.getParcelableExtra<PIPDataForOrder>("PIP_DATA_FOR_ORDER")

        val bundle = Bundle()
        bundle.putParcelable(UPI_METHOD_DATA, upiMethodData)
        bundle.putString("subscription_uid", subscriptionUid)
        bundle.putString("referral_code", referralCode)
        bundle.putBoolean("is_credits_applied", isCreditsApplied)
        bundle.putBoolean("IS_FROM_PIP", isFromPip)
        bundle.putParcelable("PIP_DATA_FOR_ORDER", pipDataForOrder)

        // A null method data or meta info counts as disabled.
        val isGooglePay = upiMethodData?.metaInfo?.googlePayEnabled ?: false
        val isPaytmUpi = upiMethodData?.metaInfo?.paytmUpiEnabled ?: false
        val isPhonePeUpi = upiMethodData?.metaInfo?.phonepeUpiEnabled ?: false

        // Any enabled UPI app option starts on the wallet-style UPI screen
        if (isGooglePay || isPaytmUpi || isPhonePeUpi) {
            setupNavGraph(R.id.upiWalletFragment, bundle)
        } else {
            setupNavGraph(R.id.upiFragment2, bundle)
        }
    }

    /**
     * The start destination is replaced before setGraph, so the bundle becomes that screen's
     * arguments. The cast throws if the container is not a NavHostFragment.
     */
    fun setupNavGraph(destinationId: Int, bundle: Bundle?) {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.upi_fragment_container) as NavHostFragment
        val navController = navHostFragment.navController
        val navGraph: NavGraph =
            navController.navInflater.inflate(R.navigation.upi_navigation)
        navGraph.setStartDestination(destinationId)
        navController.setGraph(navGraph, bundle)
    }

    override fun onDestroy() {
        // Cleared before super, so any later binding access throws.
        _binding = null
        super.onDestroy()
    }
}
