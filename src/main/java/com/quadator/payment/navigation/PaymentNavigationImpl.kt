/*
 * Turns payment requests into Android screen launches: most methods fill an Intent with
 * string-keyed extras and start one payment activity, while one builds a URL for the injected web
 * navigator and one shows a bottom sheet. gotoDortarixActivity takes a React Native payload and
 * maps a payment-method label to one of the Dortarix launchers, pulling that method's fields out
 * of the ReadableMap; getEmiData supplies defaults for absent EMI and card keys. The UPI, card,
 * net banking, wallet and EMI screen launchers add the same set of extras under the same key
 * names: subscription id, PIP flag and order, referral code, credits flag and event data. The
 * class keeps no mutable state, and its two constructor dependencies are used only by the web-view
 * route.
 */
package com.quadator.payment.navigation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentManager
import com.facebook.react.bridge.ReadableMap
import com.quadator.consumption.networkingModule.interfaces.URLConstantsInterface
import com.quadator.payment.PaymentsHomeActivity
import com.quadator.payment.api.data.SummaryDataList
import com.quadator.payment.api.data.local.CardIntentData
import com.quadator.payment.api.data.local.EmiData
import com.quadator.payment.api.data.local.EmiIntentData
import com.quadator.payment.api.data.local.EventSpecificData
import com.quadator.payment.api.data.local.ListUpiAvailableApps
import com.quadator.payment.api.data.local.NbIntentData
import com.quadator.payment.api.data.local.PIPDataForOrder
import com.quadator.payment.api.data.local.UpiAvailableApps
import com.quadator.payment.api.data.local.WalletIntentData
import com.quadator.payment.api.data.remote.Data
import com.quadator.payment.api.navigation.PaymentNavigation
import com.quadator.payment.data.local.Netbanking
import com.quadator.payment.data.local.UpiPayment
import com.quadator.payment.data.local.WalletPayment
import com.quadator.payment.ui.activity.CardActivity
import com.quadator.payment.ui.activity.EmiActivity
import com.quadator.payment.ui.activity.DortarixActivity
import com.quadator.payment.ui.activity.NetbankingActivity
import com.quadator.payment.ui.activity.PostPaymentActivity
import com.quadator.payment.ui.activity.UpiActivity
import com.quadator.payment.ui.activity.WalletActivity
import com.quadator.payment.ui.bottomSheets.PriceSummaryBs
import com.quadator.web.api.WebNavData
import com.quadator.web.api.WebNavigation

/**
 * The injected WebNavigation and URLConstantsInterface are read only by gotoPaymentWebView; every
 * other method works from its arguments alone.
 */
class PaymentNavigationImpl(
    private val webNavigation: WebNavigation,
    private val urlConstantsInterface: URLConstantsInterface,
) : PaymentNavigation {

    /**
     * Routes a React Native payment request to the matching Dortarix launcher, using paymentMethod
     * as the key and reading that method's fields from paymentDetails. Google Pay, PhonePe and
     * Paytm UPI read nothing from paymentDetails. Only the order id, client token and, where the
     * launcher takes it, the rupee amount are forwarded.
     */
    override fun gotoDortarixActivity(
        context: Context,
        orderId: String,
        paymentMethod: String,
        paymentDetails: ReadableMap,
        clientAuthToken: String,
        amountInRupee: String,
        uid: String,
        count: Int,
    ) {
        // The labels must match the callers' strings exactly, including case and spaces, such as
        // "Net Banking". The when has no else branch, so an unknown label starts no activity and
        // reports nothing.
        when (paymentMethod) {
            "Wallet" -> {
                // No gammaPayApiKey is passed on the net banking route below, so that launcher
                // puts its gamma_pay_api_key extra only when some other caller supplies a non-null
                // key.
                gotoDortarixWalletPayment(
                    context = context,
                    orderId = orderId,
                    wallet = paymentDetails.getString("wallet") ?: "",
                    clientAuthToken = clientAuthToken,
                )
            }
            "Net Banking" -> {
                gotoDortarixNetbankingPayment(
                    context = context,
                    orderId = orderId,
                    bank = paymentDetails.getString("bank") ?: "",
                    clientAuthToken = clientAuthToken,
                )
            }
            "UPI" -> {
                gotoDortarixUpiPayment(
                    context = context,
                    orderId = orderId,
                    upiVpa = paymentDetails.getString("upi_vpa") ?: "",
                    clientAuthToken = clientAuthToken,
                    amountInRupee = amountInRupee,
                )
            }
            "Google Pay" -> {
                gotoGpayUpiPayment(
                    context = context,
                    orderId = orderId,
                    clientAuthToken = clientAuthToken,
                    amountInRupee = amountInRupee,
                )
            }
            "PhonePe" -> {
                gotoPhonePeUPiPayment(
                    context = context,
                    orderId = orderId,
                    clientAuthToken = clientAuthToken,
                    amountInRupee = amountInRupee,
                )
            }
            "Paytm UPI" -> {
                gotoPaytmUpiPayment(
                    context = context,
                    orderId = orderId,
                    clientAuthToken = clientAuthToken,
                    amountInRupee = amountInRupee,
                )
            }
            "Cardless EMI" -> {
                // Unlike getEmiData, this branch reads the five keys without hasKey checks, so it
                // expects emi_bank, emi_type, emi_tenure, should_save and card_number to be
                // present. A null string value still becomes "" for the bank and type fields.
                val emiData = EmiData(
                    paymentDetails.getString("emi_bank") ?: "",
                    paymentDetails.getString("emi_type") ?: "",
                    paymentDetails.getInt("emi_tenure"),
                    paymentDetails.getBoolean("should_save"),
                    paymentDetails.getString("card_number")
                )
                gotoCardlessEmiPayment(
                    context = context,
                    orderId = orderId,
                    clientAuthToken = clientAuthToken,
                    amountInRupee = amountInRupee,
                    emiData = emiData
                )
            }
            "EMI" -> {
                // EMI and Card Payment share getEmiData, so both tolerate a payload that has only
                // some of the card or EMI keys.
                val emiData = getEmiData(paymentDetails)
                gotoEmiPayment(
                    context = context,
                    orderId = orderId,
                    clientAuthToken = clientAuthToken,
                    amountInRupee = amountInRupee,
                    emiData = emiData
                )
            }
            "Card Payment" -> {
                // Starting from a React Native request always sets fromPip to false; only direct
                // callers of gotoCardPayment can set IS_FROM_PIP to true.
                val emiData = getEmiData(paymentDetails)
                gotoCardPayment(
                    context = context,
                    orderId = orderId,
                    clientAuthToken = clientAuthToken,
                    amountInRupee = amountInRupee,
                    emiData = emiData,
                    fromPip = false
                )
            }
        }
    }

    /**
     * Each takeIf returns the map only when the key exists, so a missing key short-circuits to the
     * default: "" for strings, 0 for the tenure, false for should_save. For example, a map holding
     * only emi_tenure 6 and type "credit" yields empty bank, EMI type, card number, auth type,
     * expiry and security code, with tenure 6, should_save false and type "credit". Argument order
     * must follow the EmiData constructor.
     */
    fun getEmiData(paymentDetails: ReadableMap): EmiData {
        return EmiData(
            paymentDetails.takeIf { it.hasKey("emi_bank") }?.getString("emi_bank") ?: "",
            paymentDetails.takeIf { it.hasKey("emi_type") }?.getString("emi_type") ?: "",
            paymentDetails.takeIf { it.hasKey("emi_tenure") }?.getInt("emi_tenure") ?: 0,
            paymentDetails.takeIf { it.hasKey("should_save") }?.getBoolean("should_save")
                ?: false,
            paymentDetails.takeIf { it.hasKey("card_number") }?.getString("card_number")
                ?: "",
            paymentDetails.takeIf { it.hasKey("auth_type") }?.getString("auth_type")
                ?: "",
            paymentDetails.takeIf { it.hasKey("type") }?.getString("type") ?: "",
            paymentDetails.takeIf { it.hasKey("expiry_month") }?.getString("expiry_month")
                ?: "",
            paymentDetails.takeIf { it.hasKey("expiry_year") }?.getString("expiry_year")
                ?: "",
            paymentDetails.takeIf { it.hasKey("card_security_code") }
                ?.getString("card_security_code") ?: ""
        )
    }

    override fun gotoDortarixNetbankingPayment(
        context: Context,
        orderId: String,
        bank: String,
        clientAuthToken: String,
        gammaPayApiKey: String?
    ) {
        // Every Dortarix route targets DortarixActivity. That activity tells the routes apart only by
        // the "payment_method" string, which repeats the dispatch label in gotoDortarixActivity.
        val intent = Intent(context, DortarixActivity::class.java).apply {
            putExtra("order_id", orderId)
            putExtra("payment_method", "Net Banking")
            putExtra("payment_details", Netbanking(bank = bank))
            putExtra("client_auth_token", clientAuthToken)
            // The key is added only when non-null, so the receiving activity cannot tell a missing
            // key from an explicit null.
            gammaPayApiKey?.let {
                putExtra("gamma_pay_api_key", it)
            }
        }
        context.startActivity(intent)
    }

    override fun gotoDortarixUpiPayment(
        context: Context,
        orderId: String,
        upiVpa: String,
        clientAuthToken: String,
        amountInRupee: String
    ) {
        // The UPI route carries the VPA inside a UpiPayment object under payment_details. The
        // app-specific UPI routes below send no payment_details at all.
        val intent = Intent(context, DortarixActivity::class.java).apply {
            putExtra("order_id", orderId)
            putExtra("payment_method", "UPI")
            putExtra("payment_details", UpiPayment(upiVpa = upiVpa))
            putExtra("client_auth_token", clientAuthToken)
            // The amount is forwarded as the caller's rupee string without parsing or conversion.
            // The Wallet and Net Banking routes send no amount.
            putExtra("amount", amountInRupee)
        }
        context.startActivity(intent)
    }

    override fun gotoDortarixWalletPayment(
        context: Context,
        orderId: String,
        wallet: String,
        clientAuthToken: String
    ) {
        // Wallet is the smallest Dortarix payload: order id, label, the wallet name wrapped in
        // WalletPayment, and the client token.
        val intent = Intent(context, DortarixActivity::class.java).apply {
            putExtra("order_id", orderId)
            putExtra("payment_method", "Wallet")
            putExtra("payment_details", WalletPayment(wallet = wallet))
            putExtra("client_auth_token", clientAuthToken)
        }
        context.startActivity(intent)
    }

    override fun gotoGpayUpiPayment(
        context: Context,
        orderId: String,
        clientAuthToken: String,
        amountInRupee: String
    ) {
        // Google Pay, PhonePe and Paytm UPI build identical intents apart from the payment_method
        // label, so that label is the only thing telling them apart downstream.
        val intent = Intent(context, DortarixActivity::class.java).apply {
            putExtra("order_id", orderId)
            putExtra("payment_method", "Google Pay")
            putExtra("client_auth_token", clientAuthToken)
            putExtra("amount", amountInRupee)
        }
        context.startActivity(intent)
    }

    override fun gotoPhonePeUPiPayment(
        context: Context,
        orderId: String,
        clientAuthToken: String,
        amountInRupee: String
    ) {
        val intent = Intent(context, DortarixActivity::class.java).apply {
            putExtra("order_id", orderId)
            putExtra("payment_method", "PhonePe")
            putExtra("client_auth_token", clientAuthToken)
            putExtra("amount", amountInRupee)
        }
        context.startActivity(intent)
    }

    override fun gotoPaytmUpiPayment(
        context: Context,
        orderId: String,
        clientAuthToken: String,
        amountInRupee: String
    ) {
        val intent = Intent(context, DortarixActivity::class.java).apply {
            putExtra("order_id", orderId)
            putExtra("payment_method", "Paytm UPI")
            putExtra("client_auth_token", clientAuthToken)
            putExtra("amount", amountInRupee)
        }
        context.startActivity(intent)
    }

    override fun gotoCardlessEmiPayment(
        context: Context,
        orderId: String,
        clientAuthToken: String,
        amountInRupee: String,
        emiData: EmiData
    ) {
        // Cardless EMI, EMI and Card Payment all send an EmiData under payment_details. Only the
        // payment_method label shows DortarixActivity which flow to run.
        val intent = Intent(context, DortarixActivity::class.java).apply {
            putExtra("order_id", orderId)
            putExtra("payment_method", "Cardless EMI")
            putExtra("payment_details", emiData)
            putExtra("client_auth_token", clientAuthToken)
            putExtra("amount", amountInRupee)
        }
        context.startActivity(intent)
    }

    override fun gotoEmiPayment(
        context: Context,
        orderId: String,
        clientAuthToken: String,
        amountInRupee: String,
        emiData: EmiData
    ) {
        val intent = Intent(context, DortarixActivity::class.java).apply {
            putExtra("order_id", orderId)
            putExtra("payment_method", "EMI")
            putExtra("payment_details", emiData)
            putExtra("client_auth_token", clientAuthToken)
            putExtra("amount", amountInRupee)
        }
        context.startActivity(intent)
    }

    override fun gotoCardPayment(
        context: Context,
        orderId: String,
        clientAuthToken: String,
        amountInRupee: String,
        emiData: EmiData,
        fromPip: Boolean
    ) {
        val intent = Intent(context, DortarixActivity::class.java).apply {
            putExtra("order_id", orderId)
            putExtra("payment_method", "Card Payment")
            putExtra("payment_details", emiData)
            putExtra("client_auth_token", clientAuthToken)
            putExtra("amount", amountInRupee)
            // Card Payment is the only Dortarix route that sets IS_FROM_PIP, under the same key
            // name the method-screen launchers use.
            putExtra("IS_FROM_PIP", fromPip)
        }
        context.startActivity(intent)
    }

    /**
     * canSafelyGoBack is passed to PaymentsHomeActivity as an extra; this method does not use it
     * to choose flags or the back stack.
     */
    override fun gotoPaymentsHomeActivity(
        context: Context,
        subscriptionUid: String,
        userSubscriptionStatus: Int,
        uid: String,
        referralCode: String,
        canSafelyGoBack: Boolean
    ) {
        val intent = Intent(context, PaymentsHomeActivity::class.java).apply {
            // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a context
            // that is not an Activity, so this launcher works from any context.
            // gotoPaymentMethodHome omits the flag and so depends on an Activity context.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra("subscription_uid", subscriptionUid)
            putExtra("user_subscription_status", userSubscriptionStatus)
            putExtra("uid", uid)
            putExtra("referral_code", referralCode)
            putExtra("can_safely_go_back", canSafelyGoBack)
        }
        context.startActivity(intent)
    }

    override fun gotoUPIActivityNew(
        context: Context,
        upiAvailableAppData: List<UpiAvailableApps>,
        upiMethodList: Data?,
        subscriptionUid: String,
        fromPip: Boolean,
        order: PIPDataForOrder?,
        referralCode: String?,
        fromCredits: Boolean?,
        eventIntentData: EventSpecificData?
    ) {
        context.startActivity(
            Intent(context, UpiActivity::class.java).apply {
                // The list is wrapped in ListUpiAvailableApps and sent as a single extra rather
                // than as a raw List.
                putExtra("upi_available_apps", ListUpiAvailableApps(upiAvailableAppData))
                putExtra("upi_method_data", upiMethodList)
                putExtra("subscription_uid", subscriptionUid)
                putExtra("IS_FROM_PIP", fromPip)
                putExtra("PIP_DATA_FOR_ORDER", order)
                putExtra("referral_code", referralCode)
                // fromCredits is nullable, so a null is stored as a null extra. A receiver using
                // getBooleanExtra then gets its own default value rather than false from here.
                putExtra("is_credits_applied", fromCredits)
                putExtra("event_intent_data",eventIntentData)
            }
        )
    }

    /**
     * Same extras as the UPI screen, except the method payload goes under card_method_data.
     */
    override fun gotoCardActivity(
        context: Context,
        cardMethodData: CardIntentData?,
        subscriptionUid: String,
        fromPip: Boolean,
        order: PIPDataForOrder?,
        referralCode: String?,
        fromCredits: Boolean?,
        eventIntentData: EventSpecificData?
    ) {
        context.startActivity(
            Intent(context, CardActivity::class.java).apply {
                putExtra("card_method_data", cardMethodData)
                putExtra("subscription_uid", subscriptionUid)
                putExtra("IS_FROM_PIP", fromPip)
                putExtra("PIP_DATA_FOR_ORDER", order)
                putExtra("referral_code", referralCode)
                putExtra("is_credits_applied", fromCredits)
                putExtra("event_intent_data",eventIntentData)
            }
        )
    }

    /**
     * Net banking payload goes under nb_method_data; the other extras match the UPI and card
     * launchers key for key.
     */
    override fun gotoNBActivity(
        context: Context,
        nbApiData: NbIntentData?,
        subscriptionUid: String,
        fromPip: Boolean,
        order: PIPDataForOrder?,
        referralCode: String?,
        fromCredits: Boolean?,
        eventIntentData: EventSpecificData?
    ) {
        context.startActivity(
            Intent(context, NetbankingActivity::class.java).apply {
                putExtra("nb_method_data", nbApiData)
                putExtra("subscription_uid", subscriptionUid)
                putExtra("IS_FROM_PIP", fromPip)
                putExtra("PIP_DATA_FOR_ORDER", order)
                putExtra("referral_code", referralCode)
                putExtra("is_credits_applied", fromCredits)
                putExtra("event_intent_data",eventIntentData)
            }
        )
    }

    /**
     * Wallet payload goes under wallet_method_data; the other extras match the other method
     * screens.
     */
    override fun gotoWalletActivity(
        context: Context,
        walletData: WalletIntentData?,
        subscriptionUid: String,
        fromPip: Boolean,
        order: PIPDataForOrder?,
        referralCode: String?,
        fromCredits: Boolean?,
        eventIntentData: EventSpecificData?
    ) {
        context.startActivity(
            Intent(context, WalletActivity::class.java).apply {
                putExtra("wallet_method_data", walletData)
                putExtra("subscription_uid", subscriptionUid)
                putExtra("IS_FROM_PIP", fromPip)
                putExtra("PIP_DATA_FOR_ORDER", order)
                putExtra("referral_code", referralCode)
                putExtra("is_credits_applied", fromCredits)
                putExtra("event_intent_data",eventIntentData)
            }
        )
    }

    /**
     * The EMI screen receives three payloads: the remote method list, EMI intent data, and card
     * data under the same card_method_data key the card screen uses.
     */
    override fun gotoEMIActivity(
        context: Context,
        emiMethodList: Data?,
        emiIntentData: EmiIntentData?,
        data: CardIntentData?,
        subscriptionUid: String,
        fromPip: Boolean,
        order: PIPDataForOrder?,
        referralCode: String?,
        fromCredits: Boolean?,
        eventIntentData: EventSpecificData?
    ) {
        context.startActivity(
            Intent(context, EmiActivity::class.java).apply {
                putExtra("emi_method_data", emiMethodList)
                putExtra("emi_intent_data", emiIntentData)
                putExtra("card_method_data", data)
                putExtra("subscription_uid", subscriptionUid)
                putExtra("IS_FROM_PIP", fromPip)
                putExtra("PIP_DATA_FOR_ORDER", order)
                putExtra("referral_code", referralCode)
                putExtra("is_credits_applied", fromCredits)
                putExtra("event_intent_data",eventIntentData)
            }
        )
    }

    /**
     * The is_direct_thank_you_navigation flag is always true here, so PostPaymentActivity can tell
     * this direct entry apart from reaching it after a payment flow.
     */
    override fun gotoThankYouPage(context: Context, orderId: String) {
        context.startActivity(
            Intent(context, PostPaymentActivity::class.java).apply {
                putExtra("is_direct_thank_you_navigation", true)
                putExtra("order_id", orderId)
            }
        )
    }

    override fun gotoPaymentWebView(context: Context, uid: String, subscriptionUid: String) {
        webNavigation.openUrlInWebView(
            context,
            WebNavData(
                "${urlConstantsInterface.getWebPaymentUrl()}/goal/slug/$uid/subscribe/$subscriptionUid",
                "",
                false,
                true
            )
        )
    }

    override fun gotoPaymentMethodHome(context: Context, subscriptionUid: String,referralCode: String?) {
        val intent = Intent(context, PaymentsHomeActivity::class.java).apply {
            putExtra("subscription_uid", subscriptionUid)
           // referral_code is added only when non-null, unlike the method-screen launchers, which
           // always put it, even as null.
           referralCode?.let { putExtra("referral_code", it)}
        }
        context.startActivity(intent)
    }

    override fun makeSummaryBs(
        context: Context,
        data: SummaryDataList,
        fragmentManager: FragmentManager,
        eventIntentData: EventSpecificData?
    ) {
        // The sheet is added under the tag PRICE_SUMMARY_BS, so the same FragmentManager can find
        // it later with findFragmentByTag. Each call creates a new sheet, so calling twice shows
        // two.
        PriceSummaryBs.make(data,eventIntentData).show(fragmentManager, "PRICE_SUMMARY_BS")
    }
}
