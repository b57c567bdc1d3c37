/*
 * Reads and writes UpgradeRefund as a JSON object with refund_amount and remaining_days, using
 * boxed Int and Long adapters that Moshi supplies when this adapter is built. fromJson starts both
 * fields as null, fills whichever keys appear and skips any others, so an empty object yields
 * UpgradeRefund(null, null). toJson always emits both names in a fixed order.
 */
package com.quadator.payment.data.remote.purchaseDetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class PurchaseDetails_Subscription_UpgradeRefundJsonAdapter(moshi: Moshi) :
    JsonAdapter<PurchaseDetails.Subscription.UpgradeRefund>() {
    private val options: JsonReader.Options = JsonReader.Options.of("refund_amount", "remaining_days")

    /**
     * refund_amount is read as an Int, so a fractional number such as 12.5 makes the read fail
     * instead of being truncated.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "refundAmount")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "remainingDays")

    /**
     * 64 = 21 for the prefix + 42 for the class name + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(64) {
        append("GeneratedJsonAdapter(").append("PurchaseDetails.Subscription.UpgradeRefund")
        append(')')
    }

    override fun fromJson(reader: JsonReader): PurchaseDetails.Subscription.UpgradeRefund {
        reader.beginObject()
        var refundAmount: Int? = null
        var remainingDays: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> refundAmount = nullableIntAdapter.fromJson(reader)
                1 -> remainingDays = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName alone leaves the value pending, so skipValue must consume it,
                    // including any nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PurchaseDetails.Subscription.UpgradeRefund(
            refundAmount,
            remainingDays
        )
    }

    override fun toJson(writer: JsonWriter, value_: PurchaseDetails.Subscription.UpgradeRefund?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("refund_amount")
        nullableIntAdapter.toJson(writer, value_.refundAmount)
        writer.name("remaining_days")
        nullableLongAdapter.toJson(writer, value_.remainingDays)
        writer.endObject()
    }
}
