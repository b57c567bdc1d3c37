/*
 * Declares the calls that payment code uses to move between payment screens and sheets. Every
 * method returns Unit, so an implementation acts only through side effects on the given Context or
 * FragmentManager. The interface sets no order of calls and holds no state.
 */
package com.quadator.payment.api.navigation

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.facebook.react.bridge.ReadableMap
import com.quadator.payment.api.data.SummaryDataList
import com.quadator.payment.api.data.local.CardIntentData
import com.quadator.payment.api.data.local.EmiData
import com.quadator.payment.api.data.local.EmiIntentData
import com.quadator.payment.api.data.local.EventSpecificData
import com.quadator.payment.api.data.local.NbIntentData
import com.quadator.payment.api.data.local.PIPDataForOrder
import com.quadator.payment.api.data.local.UpiAvailableApps
import com.quadator.payment.api.data.local.WalletIntentData
import com.quadator.payment.api.data.remote.Data

interface PaymentNavigation {

    /**
     * Needs only the order id beyond the context, so no amount or token is passed at this step.
     */
    fun gotoThankYouPage(context: Context, orderId: String)

    /**
     * These three UPI calls share one signature, and the amount arrives as a String in rupees
     * rather than as a number.
     */
    fun gotoGpayUpiPayment(context: Context, orderId: String, clientAuthToken: String, amountInRupee: String)

    fun gotoPaytmUpiPayment(context: Context, orderId: String, clientAuthToken: String, amountInRupee: String)

    fun gotoPhonePeUPiPayment(context: Context, orderId: String, clientAuthToken: String, amountInRupee: String)

    /**
     * Same as the UPI calls above, plus the payer's upiVpa placed before the token.
     */
    fun gotoDortarixUpiPayment(context: Context, orderId: String, upiVpa: String, clientAuthToken: String, amountInRupee: String)

    /**
     * Takes a wallet identifier and a token but no amount.
     */
    fun gotoDortarixWalletPayment(context: Context, orderId: String, wallet: String, clientAuthToken: String)

    /**
     * bankCode defaults to null, so callers may leave it out; overriding implementations inherit
     * this default and cannot redeclare it.
     */
    fun gotoDortarixNetbankingPayment(context: Context, orderId: String, amount: String, paymentMethod: String, bankCode: String? = null)

    /**
     * dortarixPayload is React Native's read-only ReadableMap; requestCode is an Int passed
     * through with the url and endUrl strings.
     */
    fun gotoDortarixActivity(context: Context, orderId: String, amount: String, dortarixPayload: ReadableMap, url: String, endUrl: String, paymentMethod: String, requestCode: Int)

    /**
     * The card call takes its intent data as EmiData, the same type as the two EMI calls, and
     * isSaved defaults to false.
     */
    fun gotoCardPayment(context: Context, orderId: String, amount: String, paymentMethod: String, paymentIntentData: EmiData, isSaved: Boolean = false)

    fun gotoEmiPayment(context: Context, orderId: String, amount: String, paymentMethod: String, emiData: EmiData)

    fun gotoCardlessEmiPayment(context: Context, orderId: String, amount: String, paymentMethod: String, emiData: EmiData)

    fun gotoPaymentMethodHome(context: Context, orderId: String, source: String?)

    /**
     * Unlike the other calls, this one is keyed by subscription and user ids instead of an order
     * id.
     */
    fun gotoPaymentsHomeActivity(context: Context, subscriptionUid: String, userSubscriptionStatus: Int, uid: String, referralCode: String, canSafelyGoBack: Boolean)

    /**
     * The five activity calls below share trailing parameters from orderId to
     * eventSpecificProperties, and only their leading intent data differs; isEmandateUpi is a
     * nullable Boolean, so it can be true, false or null.
     */
    fun gotoUPIActivityNew(
        context: Context,
        upiAppsFiltered: List<UpiAvailableApps>,
        upiOptions: Data?,
        orderId: String,
        shouldShowPipView: Boolean,
        pipDataForOrder: PIPDataForOrder?,
        source: String?,
        isEmandateUpi: Boolean?,
        eventSpecificProperties: EventSpecificData?
    )

    fun gotoNBActivity(
        context: Context,
        nbIntentData: NbIntentData?,
        orderId: String,
        shouldShowPipView: Boolean,
        pipDataForOrder: PIPDataForOrder?,
        source: String?,
        isEmandateUpi: Boolean?,
        eventSpecificProperties: EventSpecificData?
    )

    fun gotoWalletActivity(
        context: Context,
        walletIntentData: WalletIntentData?,
        orderId: String,
        shouldShowPipView: Boolean,
        pipDataForOrder: PIPDataForOrder?,
        source: String?,
        isEmandateUpi: Boolean?,
        eventSpecificProperties: EventSpecificData?
    )

    /**
     * The EMI screen is the only one that receives both EMI and card intent data, plus the remote
     * Data.
     */
    fun gotoEMIActivity(
        context: Context,
        data: Data?,
        emiIntentData: EmiIntentData?,
        cardIntentData: CardIntentData?,
        orderId: String,
        shouldShowPipView: Boolean,
        pipDataForOrder: PIPDataForOrder?,
        source: String?,
        isEmandateUpi: Boolean?,
        eventSpecificProperties: EventSpecificData?
    )

    fun gotoCardActivity(
        context: Context,
        cardIntentData: CardIntentData?,
        orderId: String,
        shouldShowPipView: Boolean,
        pipDataForOrder: PIPDataForOrder?,
        source: String?,
        isEmandateUpi: Boolean?,
        eventSpecificProperties: EventSpecificData?
    )

    fun gotoPaymentWebView(context: Context, url: String, orderId: String)

    /**
     * This is the only method given a FragmentManager, because it shows a sheet rather than
     * opening a screen from the Context.
     */
    fun makeSummaryBs(context: Context, summaryDataList: SummaryDataList, supportFragmentManager: FragmentManager,
                      eventSpecificProperties: EventSpecificData?)
}
