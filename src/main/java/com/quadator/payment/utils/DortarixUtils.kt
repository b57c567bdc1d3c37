/*
 * Builds the JSON request objects for a payment service and reads the replies that come back. Some
 * builders make a full envelope with service, an optional requestId and an inner payload. The
 * per-method builders (card, cardless, wallet, UPI, net banking, app SDKs) make only inner fields,
 * which getPaymentPayload copies into an inner payload that already holds orderId, endUrls and
 * clientAuthToken. Most per-method builders return null when a required input is null or empty,
 * and getPaymentPayload passes a null payload on as null. Nothing keeps state between calls: each
 * call builds fresh objects, and envelopes with a requestId get a new random one.
 */
package com.quadator.payment.utils

import com.quadator.payment.api.data.local.EmiData
import com.quadator.payment.api.data.local.UpiAvailableApps
import java.util.UUID
import kotlin.text.equals
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * As a Kotlin object it needs no instance, and its functions share no mutable fields.
 */
object DortarixUtils {
    /**
     * Service name put in every envelope built here except the one from getBasePayload.
     */
    const val SERVICE = "in.dortarix.hyperapi"
    /**
     * Only getInitiatePayload sends this, as merchantId; the client id goes out as clientId from
     * both getBasePayload and getInitiatePayload.
     */
    const val DORTARIX_MERCHANT_ID = "YOUR_DORTARIX_MERCHANT_ID"
    const val DORTARIX_CLIENT_ID = "YOUR_DORTARIX_CLIENT_ID"

    const val INITIALIZE_RESULT = "initiate_result"
    const val PROCESS_RESULT = "process_result"
    const val SHOW_LOADER = "show_loader"
    const val HIDE_LOADER = "hide_loader"

    const val ACTION_DEVICE_READY = "isDeviceReady"
    const val PAYMENT_METHOD = "payment_method"
    const val PAYMENT_DETAILS = "payment_details"
    const val ORDER_ID = "order_id"
    const val CLIENT_AUTH_TOKEN = "client_auth_token"
    const val SUBSCRIPTION_TYPE = "subscription_type"
    const val IS_DIRECT_THANK_YOU_NAVIGATION = "is_direct_thank_you_navigation"
    const val AMOUNT = "amount"
    const val UID = "uid"
    const val IS_EMI = "is_emi"

    /**
     * These snake_case keys are not what the card payload writes: getCardPayload uses camelCase
     * literals such as cardNumber, cardExpMonth and saveToLocker.
     */
    const val CARD_EXPIRY_MONTH_KEY = "expiry_month"
    const val CARD_EXPIRY_YEAR_KEY = "expiry_year"
    const val SHOULD_SAVE_KEY = "should_save"
    const val EMI_BANK = "emi_bank"
    const val EMI_TENURE = "emi_tenure"
    const val EMI_TYPE = "emi_type"
    const val CARD_NUMBER_KEY = "card_number"
    const val CARD_SECURITY_CODE_KEY = "card_security_code"
    const val CARD_TYPE = "type"
    const val AUTH_TYPE = "auth_type"
    /**
     * Alias that holds the same string as AUTH_TYPE.
     */
    const val AUTH_TYPE_KEY = AUTH_TYPE

    // Payment Methods
    const val PAYMENT_METHOD_CARD = "Card Payment"
    const val PAYMENT_METHOD_SAVED_CARD = "Saved Card Payment"
    const val PAYMENT_METHOD_UPI = "UPI"
    const val PAYMENT_METHOD_CARDLESS = "Cardless EMI"
    const val PAYMENT_METHOD_WALLET = "Wallet"
    const val PAYMENT_METHOD_NET_BANKING = "Net Banking"
    const val PAYMENT_METHOD_EMI = "EMI"
    const val PAYMENT_METHOD_GOOGLEPAY = "Google Pay"
    const val PAYMENT_METHOD_PHONEPE = "PhonePe"
    const val PAYMENT_METHOD_PAYTM_UPI = "Paytm UPI"

    // SDK Name
    const val GPAY = "GPay"
    /**
     * Holds the same string as PAYMENT_METHOD_PHONEPE. GPAY, PHONEPE and PAYTM are the only
     * appName values getAvailableApps keeps.
     */
    const val PHONEPE = "PhonePe"
    const val PAYTM = "Paytm"

    const val PAYMENT_APP_GOOGLE_PAY = "google_pay"
    const val PAYMENT_APP_PAYTM = "paytm"
    const val BANK_KEY = "bank"
    const val WALLET_KEY = "wallet"
    const val SERVICE_KEY = "service"
    /**
     * This is the key Dortarix reads for the auth type, unlike AUTH_TYPE, which is "auth_type".
     */
    const val AUTH_TYPE_DORTARIX = "authType"
    const val UPI_VPA = "upi_vpa"

    /**
     * This uses the service "in.dortarix.ec", not SERVICE. A JSONException is only printed, so the
     * caller may get a partly built object.
     */
    fun getBasePayload(): JSONObject {
        val payload = JSONObject()

        try {
            val innerPayload = JSONObject()
            innerPayload.put("clientId", DORTARIX_CLIENT_ID)
            payload.put("payload", innerPayload)
            payload.put("service", "in.dortarix.ec")
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return payload
    }

    /**
     * Puts a new random requestId at the top level. The inner payload, with action initiate,
     * carries clientId, merchantId, customerId, environment and merchantLoader. Like
     * getBasePayload, it only prints a JSONException.
     */
    fun getInitiatePayload(customerId: String, dortarixEnvironment: String): JSONObject {
        val payload = JSONObject()

        try {
            val innerPayload = JSONObject()
            innerPayload.put("action", "initiate")
            payload.put("requestId", getRandomUUID())
            innerPayload.put("clientId", DORTARIX_CLIENT_ID)
            innerPayload.put("merchantId", DORTARIX_MERCHANT_ID)
            innerPayload.put("customerId", customerId)
            innerPayload.put("environment", dortarixEnvironment)
            innerPayload.put("merchantLoader", true)
            payload.put("payload", innerPayload)
            payload.put("service", SERVICE)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return payload
    }

    /**
     * Returns only the outer envelope. getPaymentPayload attaches the inner payload under the key
     * payload.
     */
    @Throws(JSONException::class)
    fun getProcessBasePayload(requestId: String): JSONObject {
        val payload = JSONObject()
        payload.put("service", SERVICE)
        payload.put("requestId", requestId)
        return payload
    }

    /**
     * Holds the fields shared by every process request. getPaymentPayload merges per-method fields
     * on top, so a merged key with the same name replaces the value set here.
     */
    @Throws(JSONException::class)
    fun getProcessInnerPayload(orderId: String, clientAuthToken: String): JSONObject {
        val innerPayload = JSONObject()
        innerPayload.put("orderId", orderId)
        innerPayload.put("endUrls", getEndUrls())
        innerPayload.put("clientAuthToken", clientAuthToken)

        return innerPayload
    }

    /**
     * All three checks must pass: isEmi true, emiBank non-empty and emiTenure above zero. For
     * example, a non-empty bank with tenure 0 gives false.
     */
    fun isValidEmiDetails(isEmi: Boolean, paymentDetails: EmiData): Boolean {
        return when {
            !isEmi -> false
            paymentDetails.emiBank.isNullOrEmpty() -> false
            paymentDetails.emiTenure <= 0 -> false
            else -> true
        }
    }

    /**
     * Builds a card transaction, or returns null when cardType, cardNumber, cardExpiryMonth,
     * cardExpiryYear or cardSecurityCode is null or empty. EMI fields are added only when
     * isValidEmiDetails passes.
     */
    fun getCardPayload(paymentDetails: EmiData, isEmi: Boolean, amount: String): JSONObject? {
        val payload = JSONObject()
        payload.put("action", "cardTxn")

        when {
            // The amount is sent only when authType is non-empty. An empty or null authType still
            // writes the authType key, but with no amount.
            paymentDetails.authType.isNullOrEmpty() -> payload.put(AUTH_TYPE_DORTARIX, "")
            else -> {
                payload.put(AUTH_TYPE_DORTARIX, paymentDetails.authType)
                payload.put(AMOUNT, amount)
            }
        }
        return when {
            // This check runs before any card field is read, so a missing cardType returns null
            // even when the card data is complete.
            paymentDetails.cardType.isNullOrEmpty() -> null
            else -> {
                // The key is paymentMethod in both branches. Only the value changes:
                // "american-express" becomes "AMEX", and any other cardType string is sent
                // unchanged.
                payload.put(
                    if (paymentDetails.cardType == "american-express") "paymentMethod" else "paymentMethod",
                    if (paymentDetails.cardType == "american-express") "AMEX" else paymentDetails.cardType
                )
                when {
                    // A null or false shouldSave both give saveToLocker false.
                    paymentDetails.shouldSave == true -> payload.put(
                        "saveToLocker",
                        paymentDetails.shouldSave
                    )
                    else -> payload.put("saveToLocker", false)
                }
                when {
                    // The fields are checked in a fixed order: number, expiry month, expiry year,
                    // security code. The first empty one makes the whole result null and discards
                    // the fields already put.
                    paymentDetails.cardNumber.isNullOrEmpty() -> null
                    else -> {
                        payload.put("cardNumber", paymentDetails.cardNumber)
                        when {
                            paymentDetails.cardExpiryMonth.isNullOrEmpty() -> null
                            else -> {
                                payload.put("cardExpMonth", paymentDetails.cardExpiryMonth)
                                when {
                                    paymentDetails.cardExpiryYear.isNullOrEmpty() -> null
                                    else -> {
                                        payload.put("cardExpYear", paymentDetails.cardExpiryYear)
                                        when {
                                            paymentDetails.cardSecurityCode.isNullOrEmpty() -> null
                                            else -> {
                                                payload.put(
                                                    "cardSecurityCode",
                                                    paymentDetails.cardSecurityCode
                                                )
                                                // If the EMI details fail the check, the card
                                                // payload is still returned, just without isEmi,
                                                // emiBank or emiTenure. getCardlessPayload returns
                                                // null in that case instead.
                                                if (isValidEmiDetails(isEmi, paymentDetails)) {
                                                    payload.put("isEmi", isEmi)
                                                    payload.put("emiBank", paymentDetails.emiBank)
                                                    payload.put(
                                                        "emiTenure",
                                                        paymentDetails.emiTenure
                                                    )
                                                    // emiType is optional. When it is empty the key is
                                                    // left out and the payload stays valid.
                                                    when {
                                                        paymentDetails.emiType.isNullOrEmpty() -> null
                                                        else -> payload.put(
                                                            "emiType",
                                                            paymentDetails.emiType
                                                        )
                                                    }
                                                }
                                                payload
                                            }
                                        } ?: null
                                    }
                                } ?: null
                            }
                        } ?: null
                    }
                } ?: null
            }
        }
    }

    /**
     * Builds a cardTxn that is always marked as EMI. A null shouldSave becomes saveToLocker false.
     */
    fun getCardlessPayload(paymentDetails: EmiData): JSONObject? {
        val payload = JSONObject()
        payload.put("action", "cardTxn")
        payload.put("saveToLocker", paymentDetails.shouldSave ?: false)
        return when {
            paymentDetails.cardNumber.isNullOrEmpty() -> null
            else -> {
                payload.put("cardNumber", paymentDetails.cardNumber)

                // With isEmi passed as true, only emiBank and emiTenure decide the result. An
                // empty bank or a tenure of 0 or less makes the whole payload null.
                if (isValidEmiDetails(true, paymentDetails)) {
                    payload.put("isEmi", true)
                    payload.put("emiBank", paymentDetails.emiBank)
                    payload.put("emiTenure", paymentDetails.emiTenure)
                    when {
                        paymentDetails.emiType.isNullOrEmpty() -> null
                        else -> payload.put("emiType", paymentDetails.emiType)
                    }
                    payload
                } else {
                    null
                }
            }
        }
    }

    /**
     * Returns null for a null or empty bank. Otherwise the bank string goes unchanged under
     * paymentMethod.
     */
    fun getWalletPayload(bank: String?): JSONObject? {
        val payload = JSONObject()
        payload.put("action", "walletTxn")
        return when {
            bank.isNullOrEmpty() -> null
            else -> {
                payload.put("paymentMethod", bank)
                payload
            }
        }
    }

    /**
     * Wraps per-method fields into a full process request. A null payloadJSON, such as a null from
     * getCardPayload or getWalletPayload, gives null.
     */
    fun getPaymentPayload(
        orderId: String,
        clientAuthToken: String,
        payloadJSON: JSONObject?
    ): JSONObject? {
        // Both objects are built before the null check, so each call takes a new requestId even
        // when it returns null.
        val basePayload = getProcessBasePayload(getRandomUUID())
        val innerPayload = getProcessInnerPayload(orderId, clientAuthToken)
        return when {
            payloadJSON == null -> null
            else -> {
                // Every key of payloadJSON is copied into the inner payload, and put replaces
                // existing keys. For example, orderId "A" passed in but "B" inside payloadJSON
                // leaves orderId "B".
                val iterator = payloadJSON.keys()
                while (iterator.hasNext()) {
                    val key = iterator.next()
                    val value = payloadJSON.get(key)

                    innerPayload.put(key, value)
                }
                basePayload.put("payload", innerPayload)
                basePayload
            }
        }
    }

    /**
     * Builds a new array of the same eight patterns on each call. Every process inner payload
     * carries it under endUrls.
     */
    fun getEndUrls(): JSONArray {
        val endUrls = JSONArray()
        endUrls.put("https://shop.example/payment/response.*")
        endUrls.put("https://www.shop.example/payment/response.*")
        endUrls.put("https://pilot1.shop.example/payment/response.*")
        endUrls.put("https://pilot2.shop.example/payment/response.*")
        endUrls.put("https://pilot3.shop.example/payment/response.*")
        endUrls.put("https://pilot4.shop.example/payment/response.*")
        endUrls.put("https://pilot5.shop.example/payment/response.*")
        endUrls.put("https://pilot3.shop.example.*")

        return endUrls
    }

    /**
     * The fixed collect fields are written first. A null or empty VPA makes the result null, and
     * otherwise the VPA goes as custVpa.
     */
    fun getUPIPayload(userVPA: String?): JSONObject? {
        val payload = JSONObject()
        payload.put("action", "upiTxn")
        payload.put("paymentMethod", "UPI")
        payload.put("upiSdkPresent", true)
        payload.put("displayNote", "UPI Collect")
        return when {
            userVPA.isNullOrEmpty() -> null
            else -> {
                payload.put("custVpa", userVPA)
                payload
            }
        }
    }

    /**
     * Returns null for a null or empty bank. Otherwise the bank string is sent as paymentMethod
     * with action nbTxn.
     */
    fun getNetBankingPayload(selectedBank: String?): JSONObject? {
        val payload = JSONObject()
        payload.put("action", "nbTxn")
        return when {
            selectedBank.isNullOrEmpty() -> null
            else -> {
                payload.put("paymentMethod", selectedBank)
                payload
            }
        }
    }

    /**
     * A null payload gives null.equals(...), which is false. A missing status throws
     * JSONException, which is caught and gives false. "CHARGED" in any letter case gives true.
     */
    fun isPaymentSucceed(resultPayload: JSONObject?): Boolean {
        return try {
            resultPayload?.getString("status").equals("charged", ignoreCase = true)
        } catch (exception: Exception) {
            false
        }
    }

    /**
     * The action is read first. If it is not "initiate", && short-circuits and status is never
     * read. A null payload or a missing key gives false.
     */
    fun isInitiationSucceed(resultPayload: JSONObject?): Boolean {
        return try {
            resultPayload?.getString("action").equals("initiate", ignoreCase = true) &&
                resultPayload?.getString("status").equals("success", ignoreCase = true)
        } catch (exception: Exception) {
            false
        }
    }

    /**
     * Unlike getPhonePePayload, this is a full envelope with requestId and service. Both opName
     * and action in the inner payload are isDeviceReady.
     */
    @Throws(JSONException::class)
    fun getPhonePeSdkPayload(): JSONObject {
        val deviceReadyPayload = JSONObject()
        deviceReadyPayload.put("requestId", getRandomUUID())
        deviceReadyPayload.put("service", SERVICE)
        val payload = JSONObject()
        payload.put("opName", ACTION_DEVICE_READY)
        payload.put("action", ACTION_DEVICE_READY)
        payload.put("sdkPresent", "ANDROID_PHONEPE")
        deviceReadyPayload.put("payload", payload)
        return deviceReadyPayload
    }

    /**
     * Returns inner fields only, with no orderId or requestId; getPaymentPayload adds those.
     * allowedMethods lists UPI first, then CARD.
     */
    fun getGPayPayload(): JSONObject {
        val payload = JSONObject()
        payload.put("action", "walletTxn")
        payload.put("paymentMethod", "GOOGLEPAY")
        payload.put("sdkPresent", "ANDROID_GOOGLEPAY")
        val allowedMethods = JSONArray()
        allowedMethods.put("UPI")
        allowedMethods.put("CARD")
        payload.put("allowedMethods", allowedMethods)
        payload.put("useFallback", true)
        return payload
    }

    /**
     * Returns inner fields only. payWithApp names the Android package the UPI payment is sent to.
     */
    fun getPaytmPayload(): JSONObject {
        val payload = JSONObject()
        payload.put("action", "upiTxn")
        payload.put("paymentMethodType", "UPI")
        payload.put("paymentMethod", "UPI")
        payload.put("upiSdkPresent", true)
        payload.put("payWithApp", "net.one97.paytm")
        return payload
    }

    /**
     * Returns inner fields only, a walletTxn with no bank or amount.
     */
    fun getPhonePePayload(): JSONObject {
        val payload = JSONObject()
        payload.put("action", "walletTxn")
        payload.put("paymentMethod", "PHONEPE")
        payload.put("sdkPresent", "ANDROID_PHONEPE")
        return payload
    }

    /**
     * A full envelope asking for the installed UPI apps: getAvailableApps is true, showLoader is
     * false, and orderId is blank.
     */
    @Throws(JSONException::class)
    fun getUpiAvailableAppsPayload(): JSONObject {
        val payloadJson = JSONObject()
        payloadJson.put("requestId", getRandomUUID())
        payloadJson.put(SERVICE_KEY, SERVICE)
        val innerPayload = JSONObject()
        innerPayload.put("action", "upiTxn")
        innerPayload.put("getAvailableApps", true)
        innerPayload.put("showLoader", false)
        innerPayload.put("orderId", "")
        payloadJson.put("payload", innerPayload)
        return payloadJson
    }

    /**
     * Goes through the reply array in order and keeps only apps whose appName matches GPAY,
     * PHONEPE or PAYTM exactly, including case. Duplicates are kept.
     */
    @Throws(JSONException::class)
    fun getAvailableApps(availableApps: JSONArray): List<UpiAvailableApps> {
        val upiApps = mutableListOf<UpiAvailableApps>()
        for (i in 0 until availableApps.length()) {
            // getJSONObject is outside the try, so an element that is not an object throws out of
            // the function and drops the apps found so far. A missing packageName or appName is
            // caught and skips only that element.
            val app = availableApps.getJSONObject(i)
            try {
                val pakageName = app.getString("packageName")
                val appName = app.getString("appName")
                // For example, appName "Paytm" is kept, while "paytm" or any other name falls to
                // the empty else branch.
                when (appName) {
                    GPAY,
                    PHONEPE,
                    PAYTM -> {
                        upiApps.add(
                            UpiAvailableApps(
                                pakageName,
                                appName
                            )
                        )
                    }
                    else -> {
                    }
                }
            } catch (exception: Exception) {
                // no need to handle the exception
            }
        }

        return upiApps
    }

    /**
     * Returns a new random UUID as a 36-character hyphenated string on each call.
     */
    fun getRandomUUID(): String {
        return UUID.randomUUID().toString()
    }
}
