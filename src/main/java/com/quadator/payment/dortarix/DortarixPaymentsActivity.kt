/*
 * Starts card, EMI, netbanking, wallet and UPI payments through the inherited SDK instance. Each
 * method asks DortarixUtils for a method-specific payload, wraps it with the order id and auth
 * token, sends the result through initiatePayment, and logs an analytics event. initializeSDK must
 * have run first; otherwise the payload is dropped but the event is still logged.
 */
package com.quadator.payment.dortarix

import com.quadator.payment.analytics.DortarixEvents
import com.quadator.payment.api.data.local.EmiData
import com.quadator.payment.utils.DortarixUtils
import javax.inject.Inject
import org.json.JSONObject

/**
 * Each initiate method builds a method-specific payload, wraps it with the order id and client
 * auth token, and hands it to the SDK. The label logged with logDortarixProcessMethodCalled names
 * the method. The orderId and clientAuthToken parameters shadow the inherited properties, which
 * stay unchanged here.
 */
open class DortarixPaymentsActivity : DortarixBaseActivity() {

    /**
     * Used only after a non-null payload is sent, so a missing injection fails only at that point.
     */
    @Inject
    lateinit var dortarixEvents: DortarixEvents

    fun initiateCardlessEmiPayment(
        emiData: EmiData,
        orderId: String,
        clientAuthToken: String,
    ) {
        // with makes the possibly null wrapped payload the receiver; a null result means nothing
        // is sent and nothing is logged.
        with(DortarixUtils.getPaymentPayload(orderId, clientAuthToken, DortarixUtils.getCardlessPayload(emiData))) {
            if (this != null) {
                initiatePayment(this)
                // Logging follows a non-null payload even when no SDK instance exists to process
                // it.
                dortarixEvents.logDortarixProcessMethodCalled(orderId, "Cardless EMI", "NA", false)
            }
        }
    }

    fun initiateCardPayment(
        emiData: EmiData,
        orderId: String,
        clientAuthToken: String,
        amount: String
    ) {
        // The false flag passed to getCardPayload is the only difference from initiateEmiPayment,
        // which passes true.
        with(DortarixUtils.getPaymentPayload(orderId, clientAuthToken, DortarixUtils.getCardPayload(emiData, false, amount))) {
            if (this != null) {
                initiatePayment(this)
                dortarixEvents.logDortarixProcessMethodCalled(orderId, "Card Payment", "NA", false)
            }
        }
    }

    fun initiateEmiPayment(
        emiData: EmiData,
        orderId: String,
        clientAuthToken: String,
        amount: String,
    ) {
        // This is the same card payload builder as initiateCardPayment, called with true; amount
        // is passed through as a string.
        with(DortarixUtils.getPaymentPayload(orderId, clientAuthToken, DortarixUtils.getCardPayload(emiData, true, amount))) {
            if (this != null) {
                initiatePayment(this)
                dortarixEvents.logDortarixProcessMethodCalled(orderId, "EMI", "NA", false)
            }
        }
    }

    fun initiateNetbankingPayment(
        bankCode: String?,
        orderId: String,
        clientAuthToken: String
    ) {
        // bankCode may be null and is passed unchecked to the payload builder.
        with(DortarixUtils.getPaymentPayload(orderId, clientAuthToken, DortarixUtils.getNetBankingPayload(bankCode))) {
            if (this != null) {
                initiatePayment(this)
                dortarixEvents.logDortarixProcessMethodCalled(orderId, "Net Banking", "NA", false)
            }
        }
    }

    fun initiateWalletPayment(
        walletName: String?,
        orderId: String,
        clientAuthToken: String
    ) {
        // walletName may be null and is forwarded unchanged to the payload builder.
        with(DortarixUtils.getPaymentPayload(orderId, clientAuthToken, DortarixUtils.getWalletPayload(walletName))) {
            if (this != null) {
                initiatePayment(this)
                dortarixEvents.logDortarixProcessMethodCalled(orderId, "Wallet", "NA", false)
            }
        }
    }

    fun initiateUpiPayment(
        vpa: String?,
        orderId: String,
        clientAuthToken: String
    ) {
        // vpa may be null; getUPIPayload receives it unchanged and builds the UPI payload from it.
        with(DortarixUtils.getPaymentPayload(orderId, clientAuthToken, DortarixUtils.getUPIPayload(vpa))) {
            if (this != null) {
                initiatePayment(this)
                dortarixEvents.logDortarixProcessMethodCalled(orderId, "UPI", "NA", false)
            }
        }
    }

    fun initiateGpayUpiPayment(
        orderId: String,
        clientAuthToken: String
    ) {
        // This needs no method-specific input, so only the order id and token vary between calls.
        with(DortarixUtils.getPaymentPayload(orderId, clientAuthToken, DortarixUtils.getGPayPayload())) {
            if (this != null) {
                initiatePayment(this)
                dortarixEvents.logDortarixProcessMethodCalled(orderId, "Google Pay", "NA", false)
            }
        }
    }

    fun initiatePaytmUpiPayment(
        orderId: String,
        clientAuthToken: String
    ) {
        // The same flow as Google Pay applies here, with the Paytm payload and its own label.
        with(DortarixUtils.getPaymentPayload(orderId, clientAuthToken, DortarixUtils.getPaytmPayload())) {
            if (this != null) {
                initiatePayment(this)
                dortarixEvents.logDortarixProcessMethodCalled(orderId, "Paytm UPI", "NA", false)
            }
        }
    }

    fun initiatePhonePeUpiPayment(
        orderId: String,
        clientAuthToken: String
    ) {
        // The same flow as Google Pay applies here, with the PhonePe payload and its own label.
        with(DortarixUtils.getPaymentPayload(orderId, clientAuthToken, DortarixUtils.getPhonePePayload())) {
            if (this != null) {
                initiatePayment(this)
                dortarixEvents.logDortarixProcessMethodCalled(orderId, "PhonePe", "NA", false)
            }
        }
    }


}
