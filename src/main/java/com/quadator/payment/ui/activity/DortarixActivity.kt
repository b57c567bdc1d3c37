/*
 * Runs one payment inside the Dortarix hyper SDK. onCreate inflates the layout, sets up the
 * header, hands the callback object to the SDK and starts the flow named by the "payment_method"
 * extra. The SDK reports back through onEvent, which records any request id and logs analytics. On
 * a process result or a JSON error, onEvent hands over to PostPaymentActivity and runs
 * houseKeeping. initiatePayment fills orderId and clientAuthToken, which the callback and the
 * back-press logging read later.
 */
package com.quadator.payment.ui.activity

import android.os.Bundle
import com.quadator.payment.R
import com.quadator.payment.api.data.local.EmiData
import com.quadator.payment.data.local.Netbanking
import com.quadator.payment.data.local.UpiPayment
import com.quadator.payment.data.local.WalletPayment
import com.quadator.payment.databinding.ActivityDortarixBinding
import com.quadator.payment.dortarix.DortarixPaymentsActivity
import com.quadator.payment.utils.DortarixUtils
import `in`.dortarix.hypersdk.data.DortarixResponseHandler
import `in`.dortarix.hypersdk.ui.HyperPaymentsCallbackAdapter
import org.json.JSONException
import org.json.JSONObject

class DortarixActivity : DortarixPaymentsActivity() {
    private var _binding: ActivityDortarixBinding? = null
    val binding: ActivityDortarixBinding
        get() = _binding!!

    /**
     * Set from the IS_FROM_PIP extra and passed on to PostPaymentActivity.
     */
    private var isFromPip = false
    /**
     * Holds the last non-empty requestID seen in an SDK event payload and is sent with the
     * back-press event. It stays null until one arrives.
     */
    private var requestId: String? = null

    /**
     * Built lazily on its first use, which is the initializeSDK call in onCreate.
     */
    val hyperSdkCallback: HyperPaymentsCallbackAdapter by lazy {
        object : HyperPaymentsCallbackAdapter() {
            override fun onEvent(data: JSONObject, handler: DortarixResponseHandler) {
                try {
                    // getString throws when "event" is missing, which sends control to the catch
                    // block. Event names not listed below fall through the when and do nothing.
                    val event = data.getString("event")
                    // Runs before the event type is checked, so the request id is tracked even for
                    // loader events.
                    setRequestId(data)
                    when (event) {
                        "show_loader" -> {
                            // Nothing to do when the SDK shows its loader
                        }
                        "process_result" -> {
                            val innerPayload: JSONObject? =
                                data.optJSONObject("payload")
                            // Both values are null when the payload is absent, and they are logged
                            // as null.
                            val action: String? = innerPayload?.optString("action", "")
                            val status: Boolean? = innerPayload?.optBoolean("status", false)
                            val paymentMethod: String? = intent.getStringExtra("payment_method")
                            dortarixEvents.logProcessResultCallback(
                                action,
                                status,
                                orderId,
                                paymentMethod
                            )
                            // UPI and the other flows take the same steps. On success the action
                            // and status are logged, on failure the whole raw event is logged, and
                            // both then leave for the post-payment screen, so every process_result
                            // ends this activity.
                            if (action.equals(
                                    "upiTxn",
                                    ignoreCase = true
                                )
                            ) {
                                // UPI transaction result
                                if (DortarixUtils.isPaymentSucceed(innerPayload)) {
                                    dortarixEvents.logDortarixSuccess(
                                        action,
                                        status,
                                        orderId,
                                        paymentMethod
                                    )
                                    gotoPaymentActivity()
                                } else {
                                    dortarixEvents.logDortarixError(data, orderId)
                                    gotoPaymentActivity()
                                }
                            } else {
                                // For all other flows
                                if (DortarixUtils.isPaymentSucceed(innerPayload)) {
                                    dortarixEvents.logDortarixSuccess(
                                        action,
                                        status,
                                        orderId,
                                        paymentMethod
                                    )
                                    gotoPaymentActivity()
                                } else {
                                    dortarixEvents.logDortarixError(data, orderId)
                                    gotoPaymentActivity()
                                }
                            }
                        }
                        "hide_loader" -> {
                            // Only this event turns off the header spinner that setupMainHeader
                            // switches on.
                            binding.header.setLoading(value = false)
                        }
                        "initiate_result" -> {
                            val innerPayload: JSONObject? =
                                data.optJSONObject("payload")
                            // A failed initiation is not logged here and does not end the
                            // activity.
                            if (DortarixUtils.isInitiationSucceed(innerPayload)) {
                                dortarixEvents.logSdkInitEvent()
                            }
                        }
                    }
                } catch (e: JSONException) {
                    // Any JSON error while reading an event ends the activity the same way a
                    // result does.
                    gotoPaymentActivity()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityDortarixBinding.inflate(layoutInflater)
        setContentView(binding.root)
        checkAndRedirectToGammaPayment()
        isFromPip = intent.getBooleanExtra("IS_FROM_PIP", false)
        setupMainHeader()
        // Registers hyperSdkCallback and the container view with the SDK before initiatePayment
        // starts a flow.
        initializeSDK(callback = hyperSdkCallback, containerLayout = binding.dortarixVg)
        initiatePayment()
    }

    fun checkAndRedirectToGammaPayment() {
        // Any non-empty value, whatever it holds, sends the user straight to the post-payment
        // screen.
        val presentKey = intent.getStringExtra("gamma_pay_api_key")
        if (!presentKey.isNullOrEmpty()) {
            gotoPaymentActivity()
        }
    }

    fun setupMainHeader() {
        // The spinner stays on until the SDK sends hide_loader.
        binding.header.setLoading(true)
        binding.header.setTitle(getString(R.string.pay_to_ua))
        binding.header.setOnBackPress {
            // The header back arrow takes the same path as the system back button, so the SDK sees
            // the press and the event is logged.
            onBackPressed()
        }
    }

    fun initiatePayment() {
        val paymentType = intent.getStringExtra("payment_method")
        // These go into inherited fields so the callback and the back-press logging can read them.
        // Missing extras become empty strings.
        orderId = intent.getStringExtra("order_id").orEmpty()
        clientAuthToken = intent.getStringExtra("client_auth_token").orEmpty()

        // The "payment_method" string picks the flow, and "Saved Card Payment" or any unlisted
        // value starts nothing. For example, "Wallet" reads a WalletPayment from "payment_details"
        // and passes its wallet, which is null if that extra is missing.
        when (paymentType) {
            "UPI" -> {
                val upiPayment = intent.getParcelableExtra<UpiPayment>("payment_details")
                initiateUpiPayment(
                    upiPayment?.upiVpa,
                    orderId,
                    clientAuthToken
                )
            }
            "Card Payment" -> {
                // Card payments read the same EmiData type as EMI, and an absent amount is passed
                // as "0".
                val card = intent.getParcelableExtra<EmiData>("payment_details")
                val amount = intent.getStringExtra("amount") ?: "0"
                // Card and both EMI flows start only when the parcel is present. UPI, wallet and
                // net banking go ahead even with a null field.
                if (card != null) {
                    initiateCardPayment(card, orderId, clientAuthToken, amount)
                }
            }
            "Wallet" -> {
                val walletData = intent.getParcelableExtra<WalletPayment>("payment_details")
                initiateWalletPayment(
                    walletData?.wallet,
                    orderId,
                    clientAuthToken
                )
            }
            "Saved Card Payment" -> {
                // Saved card payments are not started from here
            }
            "EMI" -> {
                val emiData = intent.getParcelableExtra<EmiData>("payment_details")
                val amountPayable = intent.getStringExtra("amount") ?: "0"
                if (emiData != null) {
                    initiateEmiPayment(
                        emiData,
                        orderId,
                        clientAuthToken,
                        amountPayable
                    )
                }
            }
            "Cardless EMI" -> {
                val emiData = intent.getParcelableExtra<EmiData>("payment_details")
                if (emiData != null) {
                    initiateCardlessEmiPayment(
                        emiData,
                        orderId,
                        clientAuthToken
                    )
                }
            }
            "Net Banking" -> {
                val netbanking = intent.getParcelableExtra<Netbanking>("payment_details")
                initiateNetbankingPayment(
                    netbanking?.bank,
                    orderId,
                    clientAuthToken
                )
            }

            "Google Pay" -> {
                // The three app flows need only the order id and the auth token, not
                // payment_details.
                initiateGpayUpiPayment(orderId, clientAuthToken)
            }

            "Paytm UPI" -> {
                initiatePaytmUpiPayment(orderId, clientAuthToken)
            }

            "PhonePe" -> {
                initiatePhonePeUpiPayment(orderId, clientAuthToken)
            }
        }
    }

    fun gotoPaymentActivity() {
        // Starts the post-payment screen and finishes the activity before houseKeeping runs.
        gotoPostPaymentActivity()
        houseKeeping()
    }

    fun setRequestId(data: JSONObject) {
        try {
            val innerPayload = data.optJSONObject("payload")
            val rid = innerPayload?.optString("requestID", "")
            // An empty or missing requestID leaves the earlier value in place, so a later event
            // without one does not erase it.
            if (rid?.isNotEmpty() == true) {
                requestId = rid
            }
        } catch (e: Exception) {
            // The request id is optional
        }
    }


    fun gotoPostPaymentActivity() {
        // The order id is read again from the intent rather than from orderId. Both come from the
        // same extra, so they match unless orderId has been reassigned.
        PostPaymentActivity.start(
            context = this,
            uid = intent.getStringExtra("uid").orEmpty(),
            orderId = intent.getStringExtra("order_id").orEmpty(),
            isFromPip = isFromPip,
            gammaPayApiKey = intent.getStringExtra("gamma_pay_api_key").orEmpty(),
        )
        finish()
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    override fun onBackPressed() {
        // The SDK gets the first claim on back, and the activity closes normally only if the SDK
        // reports the press as unhandled. The event is logged either way.
        val backPressHandled = hyperServiceOnBackPressed()
        sendBackPressEvent()
        if (!backPressHandled) {
            super.onBackPressed()
        }
    }

    fun sendBackPressEvent() {
        val paymentMethod: String? = intent.getStringExtra("payment_method")
        // requestId is null if no SDK event carried one.
        dortarixEvents.logDortarixBackPressEvent(
            orderId,
            paymentMethod,
            requestId
        )
    }
}
