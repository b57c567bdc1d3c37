/*
 * Wraps one payment SDK instance for an activity. initializeSDK creates and initiates it,
 * initiatePayment forwards payloads to it, back presses go to it first, and onDestroy or
 * houseKeeping terminates it. While no instance exists, initiatePayment and back handling do
 * nothing.
 */
package com.quadator.payment.dortarix

import android.os.Bundle
import android.view.ViewGroup
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface
import com.quadator.payment.api.sharedPreferences.PaymentSharedPreference
import com.quadator.payment.utils.DortarixUtils
import `in`.dortarix.hypersdk.ui.HyperPaymentsCallback
import `in`.dortarix.services.HyperServices
import java.util.Locale
import javax.inject.Inject
import org.json.JSONObject

open class DortarixBaseActivity : UnAnalyticsAppCompatActivity() {

    @Inject
    lateinit var paymentSharedPreference: PaymentSharedPreference

    @Inject
    lateinit var miscHelperInterface: MiscHelperInterface

    var orderId: String = ""
    var clientAuthToken: String = ""
    var hyperInstance: HyperServices? = null
        /**
         * Only this class can replace the instance, so every instance is created in initializeSDK.
         */
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onDestroy() {
        hyperInstance?.terminate()
        super.onDestroy()
    }

    /**
     * Clearing the field after terminate means later calls, including onDestroy, skip the released
     * instance.
     */
    fun houseKeeping() {
        hyperInstance?.terminate()
        hyperInstance = null
    }

    /**
     * Yields "sandbox" only when URL change is allowed and the stored value equals "sandbox"
     * ignoring case, such as "SANDBOX"; otherwise "prod".
     */
    fun getDortarixEnvironment(): String {
        return if (!miscHelperInterface.isUrlChangeAllowed() || !"sandbox".equals(
                paymentSharedPreference.getPaymentEnvironmentChange(),
                true
            )
        ) "prod" else "sandbox"
    }

    fun hyperServiceOnBackPressed(): Boolean {
        // True only when an initialised SDK consumed the press, so the caller handles it
        // otherwise.
        if (hyperInstance?.isInitialised == true && hyperInstance?.onBackPressed() == true) {
            return true
        }
        return false
    }

    fun initiatePayment(payload: JSONObject) {
        hyperInstance?.process(payload)
    }

    fun initializeSDK(callback: HyperPaymentsCallback, containerLayout: ViewGroup? = null) {
        hyperInstance = if (containerLayout == null) {
            HyperServices(this)
        } else {
            HyperServices(this, containerLayout)
        }
        hyperInstance?.initiate(
            DortarixUtils.getInitiatePayload(
                "",
                getDortarixEnvironment().lowercase(Locale.getDefault())
            ), callback
        )
        // Prefetching uses the application context and runs even when initiate fails.
        HyperServices.preFetch(application, DortarixUtils.getBasePayload())
    }
}
