/*
 * Converts Data to and from a JSON object with Moshi. fromJson reads the object's keys in one
 * pass, matches each key to its position in the options list, and passes the value to a shared
 * nullable adapter for that type. toJson writes all sixteen keys in the order the class declares
 * them. The adapters for SubscriptionDetails and Goal come from the Moshi instance given to the
 * constructor, so that instance must be able to build them.
 */
package com.quadator.checkout.data.remote.cashStatusModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DataJsonAdapter(moshi: Moshi) : JsonAdapter<Data>() {
    /**
     * The position of each name here is the number of its branch in fromJson's when. For example,
     * "goal" is index 2. Reordering or inserting names without renumbering those branches would
     * put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bank_name", "subscription_details", "goal", "credits", "order_id", "cash_payment_state", "has_ongoing_cash_payment", "client_code", "is_phone_verified", "payment_via", "web_receipt_url", "is_email_verified", "branch_locator_url", "referral_code", "receipt_url", "transaction_id")

    /**
     * A single String? adapter serves all nine string fields. "bankName" is only the field name
     * passed to moshi.adapter, and it serves the other string fields too.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "bankName")

    private val nullableSubscriptionDetailsAdapter: JsonAdapter<SubscriptionDetails?> =
        moshi.adapter(SubscriptionDetails::class.java, emptySet(), "subscriptionDetails")

    private val nullableGoalAdapter: JsonAdapter<Goal?> = moshi.adapter(Goal::class.java,
        emptySet(), "goal")

    /**
     * javaObjectType asks for the boxed Integer adapter, which accepts JSON null. This adapter is
     * shared by credits and cashPaymentState.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "credits")

    /**
     * The boxed Boolean adapter is shared by the three flag fields, so each flag can be null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasOngoingCashPayment")

    @Suppress("BlockingMethodInNonBlockingContext")
    override fun fromJson(reader: JsonReader): Data {
        reader.beginObject()

        // Every local starts as null, so a missing key leaves its field null. If a key appears
        // twice, the later value overwrites the earlier one.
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

        while (reader.hasNext()) {
            // selectName returns the matching index in options, or -1 when the name is not in the
            // list.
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
                -1 -> { // Unknown name, skip it.
                    // An unmatched name stays on the reader after selectName, so it must be
                    // consumed before skipValue discards the value, however deeply that value is
                    // nested.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // This consumes the closing brace. It is needed so the reader is positioned after this
        // object for whatever reads next.
        reader.endObject()
        // No field is required. An empty object {} produces a Data with all sixteen fields null.
        return Data(
            bankName = bankName,
            subscriptionDetails = subscriptionDetails,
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
            receiptUrl = receiptUrl,
            transactionId = transactionId
        )
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    override fun toJson(writer: JsonWriter, value_: Data?) {
        // A null Data is rejected outright. Writing null requires the adapter wrapped with
        // nullSafe(), which writes a JSON null itself.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is named even when its value is null. Whether the key then appears with null
        // or is dropped depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("bank_name")
        nullableStringAdapter.toJson(writer, value_.bankName)
        writer.name("subscription_details")
        nullableSubscriptionDetailsAdapter.toJson(writer, value_.subscriptionDetails)
        writer.name("goal")
        nullableGoalAdapter.toJson(writer, value_.goal)
        writer.name("credits")
        nullableIntAdapter.toJson(writer, value_.credits)
        writer.name("order_id")
        nullableStringAdapter.toJson(writer, value_.orderId)
        writer.name("cash_payment_state")
        nullableIntAdapter.toJson(writer, value_.cashPaymentState)
        writer.name("has_ongoing_cash_payment")
        nullableBooleanAdapter.toJson(writer, value_.hasOngoingCashPayment)
        writer.name("client_code")
        nullableStringAdapter.toJson(writer, value_.clientCode)
        writer.name("is_phone_verified")
        nullableBooleanAdapter.toJson(writer, value_.isPhoneVerified)
        writer.name("payment_via")
        nullableStringAdapter.toJson(writer, value_.paymentVia)
        writer.name("web_receipt_url")
        nullableStringAdapter.toJson(writer, value_.webReceiptUrl)
        writer.name("is_email_verified")
        nullableBooleanAdapter.toJson(writer, value_.isEmailVerified)
        writer.name("branch_locator_url")
        nullableStringAdapter.toJson(writer, value_.branchLocatorUrl)
        writer.name("referral_code")
        nullableStringAdapter.toJson(writer, value_.referralCode)
        writer.name("receipt_url")
        nullableStringAdapter.toJson(writer, value_.receiptUrl)
        writer.name("transaction_id")
        nullableStringAdapter.toJson(writer, value_.transactionId)
        writer.endObject()
    }

    /**
     * Returns a fixed label that identifies the target type when the adapter is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(Data)"
    }
}
