/*
 * Turns checkout callbacks from the payment SDK flow into analytics events. Each public method
 * reads one app toggle from the common repository and builds a property map from its nullable
 * arguments, passing each through sanitized(). It then hands that map, with a fixed event name, to
 * the injected analytics manager. The methods share no state and can be called in any order.
 */
package com.quadator.payment.analytics

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.baseRepos.CommonRepository
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import javax.inject.Inject

/**
 * Logs checkout events for the Dortarix flow. Every method sends only when the dortarix_debugging app
 * toggle is true; a false or null flag sends nothing.
 */
class DortarixEvents @Inject constructor(
    private val analyticsManager: IAnalyticsManager,
    private val commonRepository: CommonRepository
) {

    /**
     * Sends the init event with an empty property map.
     */
    fun logSdkInitEvent() {
        if (commonRepository.getAppToggleFlag(DORTARIX_LOG_EVENTS) == true) {
            analyticsManager.send(
                CHECKOUT_SDK_CALL_INIT,
                AnalyticsData().with(HashMap<String, Any?>())
            )
        }
    }

    fun logDortarixProcessMethodCalled(
        orderID: String?,
        paymentMethod: String?,
        sdkToFind: String?,
        isGetUpiAvailableApps: Boolean?
    ) {
        if (commonRepository.getAppToggleFlag(DORTARIX_LOG_EVENTS) == true) {
            // Each argument, the Boolean? included, goes through sanitized() before it is put into
            // the map under the key shown.
            val properties = hashMapOf(
                "order_id" to orderID.sanitized(),
                "payment_method" to paymentMethod.sanitized(),
                "sdk_to_find" to sdkToFind.sanitized(),
                "is_get_upi_available_apps" to isGetUpiAvailableApps.sanitized()
            )
            analyticsManager.send(
                CHECKOUT_DORTARIX_PROCESS_METHOD_CALLED,
                AnalyticsData().with(HashMap<String, Any?>(properties))
            )
        }
    }

    /**
     * Builds the same four properties as logDortarixSuccess; the two methods differ only in the
     * event name they send.
     */
    fun logProcessResultCallback(
        action: String?,
        status: Boolean?,
        orderId: String?,
        paymentMethod: String?
    ) {
        if (commonRepository.getAppToggleFlag(DORTARIX_LOG_EVENTS) == true) {
            // status is reported under the key dortarix_status, not status.
            val properties = hashMapOf(
                "order_id" to orderId.sanitized(),
                "dortarix_status" to status.sanitized(),
                "action" to action.sanitized(),
                "payment_method" to paymentMethod.sanitized()
            )
            analyticsManager.send(
                CHECKOUT_DORTARIX_PROCESS_RESULT_CALLBACK,
                AnalyticsData().with(HashMap<String, Any?>(properties))
            )
        }
    }

    fun logDortarixSuccess(
        action: String?,
        status: Boolean?,
        orderId: String?,
        paymentMethod: String?
    ) {
        if (commonRepository.getAppToggleFlag(DORTARIX_LOG_EVENTS) == true) {
            val properties = hashMapOf(
                "order_id" to orderId.sanitized(),
                "dortarix_status" to status.sanitized(),
                "action" to action.sanitized(),
                "payment_method" to paymentMethod.sanitized()
            )
            analyticsManager.send(
                DORTARIX_SUCCESS,
                AnalyticsData().with(HashMap<String, Any?>(properties))
            )
        }
    }

    fun logDortarixBackPressEvent(orderId: String?, paymentMethod: String?, paymentPageOrderId: String?) {
        if (commonRepository.getAppToggleFlag(DORTARIX_LOG_EVENTS) == true) {
            // The payment-page order id is reported under the key request_id, next to order_id.
            val properties = hashMapOf(
                "order_id" to orderId.sanitized(),
                "payment_method" to paymentMethod.sanitized(),
                "request_id" to paymentPageOrderId.sanitized()
            )
            analyticsManager.send(
                CHECKOUT_DORTARIX_USER_BACK_PRESS_EVENT,
                AnalyticsData().with(HashMap<String, Any?>(properties))
            )
        }
    }

    /**
     * Sends nothing unless optString finds a non-empty errorCode. If it does, every top-level
     * value that is not a nested JSONObject or JSONArray is copied and order_id is added. For
     * example, {"errorCode":"E1","retry":true,"details":{}} with orderId "A" sends errorCode,
     * retry and order_id, and drops details.
     */
    @Throws(JSONException::class)
    fun logDortarixError(data: JSONObject, orderId: String?) {
        if (commonRepository.getAppToggleFlag(DORTARIX_LOG_EVENTS) == true) {
            if ("" != data.optString("errorCode", "")) {
                // Typed Any, not Any?, because data.get returns a non-null value for each key
                // present in data.
                val map = HashMap<String, Any>()
                for (key in data.keys()) {
                    val value = data.get(key)
                    if (value !is JSONObject && value !is JSONArray) {
                        map[key] = value
                    }
                }
                // This line runs after the copy loop, so this value replaces any order_id key
                // taken from data.
                map["order_id"] = orderId.sanitized()
                analyticsManager.send(
                    DORTARIX_ERROR_LOGS,
                    AnalyticsData().with(HashMap<String, Any?>(map))
                )
            }
        }
    }

    companion object {
        private const val DORTARIX_ERROR_LOGS = "Dortarix Error Logs"
        private const val CHECKOUT_DORTARIX_USER_BACK_PRESS_EVENT: String = "Checkout - Dortarix User Back Press CallBack Received"
        private const val CHECKOUT_DORTARIX_PROCESS_RESULT_CALLBACK: String = "Checkout - Dortarix Process Result Callback"
        private const val CHECKOUT_DORTARIX_PROCESS_METHOD_CALLED: String = "Checkout - Dortarix Process Method Called"
        private const val CHECKOUT_SDK_CALL_INIT: String = "Checkout - SDK Call Initialized"
        /**
         * This is the key passed to getAppToggleFlag; the other constants are event names handed
         * to the analytics manager.
         */
        private const val DORTARIX_LOG_EVENTS: String = "dortarix_debugging"
        private const val DORTARIX_SUCCESS: String = "Checkout - Dortarix Payment Charged"
    }
}
