/*
 * Reads and writes CashPaymentSubscriptionDetails as an 18-key JSON object, passing nested
 * subscription, goal and offer objects to their own Moshi adapters. Every property is nullable, so
 * JSON nulls are accepted for all keys. While reading, a bit mask records which of twelve tracked
 * properties appeared. If all twelve did, the primary constructor is called directly. Otherwise
 * the Kotlin defaults constructor is found once by reflection, cached, and invoked with that mask
 * so absent properties take their declared defaults.
 */
package com.quadator.payincash.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.payincash.data.remote.CashPaymentSubscriptionDetails.Goal
import com.quadator.payincash.data.remote.CashPaymentSubscriptionDetails.OfferDetails
import com.quadator.payincash.data.remote.CashPaymentSubscriptionDetails.SubscriptionDetails
import java.lang.reflect.Constructor

@Suppress("unused")
class CashPaymentSubscriptionDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CashPaymentSubscriptionDetails>() {

    override fun toString(): String = "GeneratedJsonAdapter(CashPaymentSubscriptionDetails)"

    @Volatile
    private var constructorRef: Constructor<CashPaymentSubscriptionDetails>? = null

    /**
     * selectName returns the position in this list, for example 8 for client_code. The keys follow
     * the constructor parameter order, which is what ties each index to the mask bit at the same
     * position.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bank_name",
            "hide_cancel_button",
            "subscription_details",
            "goal",
            "credits",
            "order_id",
            "cash_payment_state",
            "has_ongoing_cash_payment",
            "client_code",
            "is_phone_verified",
            "payment_via",
            "web_receipt_url",
            "is_email_verified",
            "branch_locator_url",
            "referral_code",
            "offer_details",
            "receipt_url",
            "transaction_id")

    /**
     * One adapter per value type is shared by every property of that type. The adapters are typed
     * nullable, so a JSON null yields null instead of an error.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "bankName")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "hideCancelButton")

    /**
     * Nested objects go through whatever adapters Moshi resolves for those classes, so those
     * adapters' rules for missing or unknown keys apply inside them.
     */
    private val subscriptionDetailsAdapter: JsonAdapter<SubscriptionDetails?> =
        moshi.adapter(SubscriptionDetails::class.java, emptySet(), "subscription")

    private val goalAdapter: JsonAdapter<Goal?> =
        moshi.adapter(Goal::class.java, emptySet(), "goal")

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "credits")

    private val offerDetailsAdapter: JsonAdapter<OfferDetails?> =
        moshi.adapter(OfferDetails::class.java, emptySet(), "offerDetails")

    override fun fromJson(reader: JsonReader): CashPaymentSubscriptionDetails {
        var bankName: String? = null
        var hideCancelButton: Boolean? = null
        var subscription: SubscriptionDetails? = null
        var goal: Goal? = null
        var credits: Int? = null
        var orderId: String? = null
        var cashPaymentState: Int? = null
        var hasOngoingCashPayment: Boolean? = null
        var clientCode: String? = null
        var isPhoneVerified: Boolean? = null
        var paymentVia: String? = null
        var webReceiptUrl: String? = null
        var isEmailVerified: Boolean? = null
        var branchLocatorUrl: String? = null
        var referralCode: String? = null
        var offerDetails: OfferDetails? = null
        var receiptUrl: String? = null
        var transactionId: String? = null
        // Starts with all bits set. Each tracked property that is read clears the bit at its
        // constructor position, and a bit still set tells the defaults constructor to use the
        // Kotlin default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Properties without a mask bit simply stay null when absent. A repeated key
                // overwrites the earlier value, so the last occurrence wins.
                0 -> bankName = stringAdapter.fromJson(reader)
                1 -> hideCancelButton = booleanAdapter.fromJson(reader)
                2 -> {
                    subscription = subscriptionDetailsAdapter.fromJson(reader)
                    // subscription is the third constructor argument (index 2), so bit 0x4 is
                    // cleared. The bit is cleared even when the JSON value is null, so an explicit
                    // null is kept and does not fall back to the default.
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    goal = goalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> credits = intAdapter.fromJson(reader)
                5 -> orderId = stringAdapter.fromJson(reader)
                // cash_payment_state shares intAdapter with credits, so a number that is not a
                // whole int fails in that adapter and is not truncated.
                6 -> cashPaymentState = intAdapter.fromJson(reader)
                7 -> hasOngoingCashPayment = booleanAdapter.fromJson(reader)
                8 -> {
                    clientCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    isPhoneVerified = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    paymentVia = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    webReceiptUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    isEmailVerified = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    branchLocatorUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    referralCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    offerDetails = offerDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    receiptUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    transactionId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value consumes any nested object or array as a whole, which
                    // keeps the reader aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -261901 is -1 with all twelve tracked bits cleared: 0x4 + 0x8 = 12, and 0x100 through
        // 0x20000 sum to 261888, so the result is -1 - 261900. It matches only when every tracked
        // key appeared.
        return if (mask0 == -261901) {
            CashPaymentSubscriptionDetails(bankName = bankName,
                    hideCancelButton = hideCancelButton,
                    subscription = subscription,
                    goal = goal,
                    credits = credits,
                    orderId = orderId,
                    cashPaymentState = cashPaymentState,
                    hasOngoingCashPayment = hasOngoingCashPayment,
                    clientCode = clientCode,
                    isPhoneVerified = isPhoneVerified,
                    paymentVia = paymentVia,
                    webReceiptUrl = webReceiptUrl,
                    isEmailVerified = isEmailVerified,
                    branchLocatorUrl = branchLocatorUrl,
                    referralCode = referralCode,
                    offerDetails = offerDetails,
                    receiptUrl = receiptUrl,
                    transactionId = transactionId)
        } else {
            // Some defaulted properties were absent, so use the synthetic defaults constructor.
            val localConstructor: Constructor<CashPaymentSubscriptionDetails> = this.constructorRef ?:
                CashPaymentSubscriptionDetails::class.java.getDeclaredConstructor(
                        String::class.java, Boolean::class.javaObjectType, SubscriptionDetails::class.java,
                        Goal::class.java, Int::class.javaObjectType, String::class.java,
                        Int::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
                        Boolean::class.javaObjectType, String::class.java, String::class.java,
                        Boolean::class.javaObjectType, String::class.java, String::class.java,
                        OfferDetails::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                            this.constructorRef = it }
            // Arguments follow the constructor's declared order, then the mask, then null for the
            // marker parameter. For example, if only referral_code was missing, bit 0x4000 stays
            // set and referralCode takes its declared default.
            localConstructor.newInstance(bankName,
                    hideCancelButton,
                    subscription,
                    goal,
                    credits,
                    orderId,
                    cashPaymentState,
                    hasOngoingCashPayment,
                    clientCode,
                    isPhoneVerified,
                    paymentVia,
                    webReceiptUrl,
                    isEmailVerified,
                    branchLocatorUrl,
                    referralCode,
                    offerDetails,
                    receiptUrl,
                    transactionId,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value: CashPaymentSubscriptionDetails?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is passed to its adapter, nulls included, in the options order, so the
        // output keys mirror what fromJson accepts.
        writer.beginObject()
        writer.name("bank_name")
        stringAdapter.toJson(writer, value.bankName)
        writer.name("hide_cancel_button")
        booleanAdapter.toJson(writer, value.hideCancelButton)
        writer.name("subscription_details")
        subscriptionDetailsAdapter.toJson(writer, value.subscription)
        writer.name("goal")
        goalAdapter.toJson(writer, value.goal)
        writer.name("credits")
        intAdapter.toJson(writer, value.credits)
        writer.name("order_id")
        stringAdapter.toJson(writer, value.orderId)
        writer.name("cash_payment_state")
        intAdapter.toJson(writer, value.cashPaymentState)
        writer.name("has_ongoing_cash_payment")
        booleanAdapter.toJson(writer, value.hasOngoingCashPayment)
        writer.name("client_code")
        stringAdapter.toJson(writer, value.clientCode)
        writer.name("is_phone_verified")
        booleanAdapter.toJson(writer, value.isPhoneVerified)
        writer.name("payment_via")
        stringAdapter.toJson(writer, value.paymentVia)
        writer.name("web_receipt_url")
        stringAdapter.toJson(writer, value.webReceiptUrl)
        writer.name("is_email_verified")
        booleanAdapter.toJson(writer, value.isEmailVerified)
        writer.name("branch_locator_url")
        stringAdapter.toJson(writer, value.branchLocatorUrl)
        writer.name("referral_code")
        stringAdapter.toJson(writer, value.referralCode)
        writer.name("offer_details")
        offerDetailsAdapter.toJson(writer, value.offerDetails)
        writer.name("receipt_url")
        stringAdapter.toJson(writer, value.receiptUrl)
        writer.name("transaction_id")
        stringAdapter.toJson(writer, value.transactionId)
        writer.endObject()
    }
}
