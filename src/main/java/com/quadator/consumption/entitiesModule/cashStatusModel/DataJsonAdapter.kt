/*
 * Converts a cash-payment status JSON object to and from Data using Moshi. The constructor looks
 * up the nested adapters from the given Moshi once, and both directions reuse them. fromJson
 * accepts keys in any order, matches each against the options table by index, and keeps the value
 * in a local until one Data constructor call at the end. toJson writes all sixteen keys in a fixed
 * order. The String, Int and Boolean adapters are each shared by several fields.
 */
package com.quadator.consumption.entitiesModule.cashStatusModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Data>() {
    /**
     * The position of each name is the index selectName returns, so this order must match the when
     * branches in fromJson. For example, "order_id" is index 4 and is stored in orderId. A new key
     * needs to be appended here and given a branch with that same index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bank_name",
        "subscription_details", "goal", "credits", "order_id", "cash_payment_state",
        "has_ongoing_cash_payment", "client_code", "is_phone_verified", "payment_via",
        "web_receipt_url", "is_email_verified", "branch_locator_url", "referral_code",
        "receipt_url", "transaction_id")

    /**
     * This one adapter serves all nine string fields. The last argument only labels the lookup in
     * Moshi's error message if no adapter can be found, so the name bankName here does not limit
     * which fields use it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "bankName")

    private val nullableSubscriptionDetailsAdapter: JsonAdapter<SubscriptionDetails?> =
        moshi.adapter(SubscriptionDetails::class.java, emptySet(), "subscriptionDetails")

    private val nullableGoalAdapter: JsonAdapter<Goal?> = moshi.adapter(Goal::class.java, emptySet(),
        "goal")

    /**
     * javaObjectType asks for the boxed Integer, so a JSON null can come back as null. This
     * adapter is shared by credits and cashPaymentState.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "credits")

    /**
     * Uses the boxed Boolean for the same reason. It is shared by the three flag fields.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "hasOngoingCashPayment")

    /**
     * The capacity 26 is the exact length of "GeneratedJsonAdapter(Data)": 21 + 4 + 1.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Data").append(')') }

    /**
     * A missing key and an explicit JSON null both leave the local at null, so Data cannot tell
     * them apart. If a key appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): Data {
        var bankName: String? = null
        var subscriptionDetails: SubscriptionDetails? = null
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
        var receiptUrl: String? = null
        var transactionId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Returns -1 for any name not listed in options.
            when (reader.selectName(options)) {
                0 -> bankName = nullableStringAdapter.fromJson(reader)
                1 -> subscriptionDetails = nullableSubscriptionDetailsAdapter.fromJson(reader)
                2 -> goal = nullableGoalAdapter.fromJson(reader)
                3 -> credits = nullableIntAdapter.fromJson(reader)
                4 -> orderId = nullableStringAdapter.fromJson(reader)
                5 -> cashPaymentState = nullableIntAdapter.fromJson(reader)
                6 -> hasOngoingCashPayment = nullableBooleanAdapter.fromJson(reader)
                7 -> clientCode = nullableStringAdapter.fromJson(reader)
                8 -> isPhoneVerified = nullableBooleanAdapter.fromJson(reader)
                9 -> paymentVia = nullableStringAdapter.fromJson(reader)
                10 -> webReceiptUrl = nullableStringAdapter.fromJson(reader)
                11 -> isEmailVerified = nullableBooleanAdapter.fromJson(reader)
                12 -> branchLocatorUrl = nullableStringAdapter.fromJson(reader)
                13 -> referralCode = nullableStringAdapter.fromJson(reader)
                14 -> receiptUrl = nullableStringAdapter.fromJson(reader)
                15 -> transactionId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // The unknown name and its whole value, nested objects included, are consumed
                    // so the reader stays in step. Extra keys therefore do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are positional, so their order must follow the parameter order of Data's
        // constructor.
        return Data(bankName, subscriptionDetails, goal, credits, orderId, cashPaymentState,
            hasOngoingCashPayment, clientCode, isPhoneVerified, paymentVia, webReceiptUrl,
            isEmailVerified, branchLocatorUrl, referralCode, receiptUrl, transactionId)
    }

    override fun toJson(writer: JsonWriter, value: Data?) {
        // Only the Data value itself is rejected when null. Null fields inside it are handed to
        // the nested adapters below.
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        // Every key is written even when its value is null. Whether a null pair actually appears
        // in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("bank_name")
        nullableStringAdapter.toJson(writer, value.bankName)
        writer.name("subscription_details")
        nullableSubscriptionDetailsAdapter.toJson(writer, value.subscriptionDetails)
        writer.name("goal")
        nullableGoalAdapter.toJson(writer, value.goal)
        writer.name("credits")
        nullableIntAdapter.toJson(writer, value.credits)
        writer.name("order_id")
        nullableStringAdapter.toJson(writer, value.orderId)
        writer.name("cash_payment_state")
        nullableIntAdapter.toJson(writer, value.cashPaymentState)
        writer.name("has_ongoing_cash_payment")
        nullableBooleanAdapter.toJson(writer, value.hasOngoingCashPayment)
        writer.name("client_code")
        nullableStringAdapter.toJson(writer, value.clientCode)
        writer.name("is_phone_verified")
        nullableBooleanAdapter.toJson(writer, value.isPhoneVerified)
        writer.name("payment_via")
        nullableStringAdapter.toJson(writer, value.paymentVia)
        writer.name("web_receipt_url")
        nullableStringAdapter.toJson(writer, value.webReceiptUrl)
        writer.name("is_email_verified")
        nullableBooleanAdapter.toJson(writer, value.isEmailVerified)
        writer.name("branch_locator_url")
        nullableStringAdapter.toJson(writer, value.branchLocatorUrl)
        writer.name("referral_code")
        nullableStringAdapter.toJson(writer, value.referralCode)
        writer.name("receipt_url")
        nullableStringAdapter.toJson(writer, value.receiptUrl)
        writer.name("transaction_id")
        nullableStringAdapter.toJson(writer, value.transactionId)
        writer.endObject()
    }
}
