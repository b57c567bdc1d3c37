/*
 * Converts an upgrade-refund model to and from a JSON object, mapping the snake_case keys
 * "refund_amount" and "remaining_days" onto camelCase properties. fromJson reads the object once,
 * matching each key by its index in the options table and decoding the value with a nullable Int
 * or Long adapter. Keys it does not know are skipped, and keys that are absent leave their
 * property null. toJson writes both keys in the same order.
 */
package com.quadator.payincash.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi-generated adapter for [CashPaymentSubscriptionDetails.SubscriptionDetails.UpgradeRefund].
 */
public class CashPaymentSubscriptionDetails_SubscriptionDetails_UpgradeRefundJsonAdapter(moshi: Moshi) : JsonAdapter<CashPaymentSubscriptionDetails.SubscriptionDetails.UpgradeRefund>() {
    private val options: JsonReader.Options = JsonReader.Options.of("refund_amount", "remaining_days")

    /**
     * The last argument is the property name, not the JSON key; the key comes from options and
     * from the names written in toJson.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "refundAmount")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "remainingDays")

    override fun toString(): String = buildString(86) {
        append("GeneratedJsonAdapter(")
        append("CashPaymentSubscriptionDetails.SubscriptionDetails.UpgradeRefund").append(')')
    }

    override fun fromJson(reader: JsonReader): CashPaymentSubscriptionDetails.SubscriptionDetails.UpgradeRefund {
        var refundAmount: Int? = null
        var remainingDays: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is refund_amount and index 1 is remaining_days, following the order given to
            // Options.of.
            when (reader.selectName(options)) {
                0 -> refundAmount = nullableIntAdapter.fromJson(reader)
                1 -> remainingDays = nullableLongAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // {"remaining_days":3} yields refundAmount null and remainingDays 3.
        return CashPaymentSubscriptionDetails.SubscriptionDetails.UpgradeRefund(refundAmount, remainingDays)
    }

    override fun toJson(writer: JsonWriter, refund: CashPaymentSubscriptionDetails.SubscriptionDetails.UpgradeRefund?) {
        if (refund == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("refund_amount")
        nullableIntAdapter.toJson(writer, refund.refundAmount)
        writer.name("remaining_days")
        nullableLongAdapter.toJson(writer, refund.remainingDays)
        writer.endObject()
    }
}
