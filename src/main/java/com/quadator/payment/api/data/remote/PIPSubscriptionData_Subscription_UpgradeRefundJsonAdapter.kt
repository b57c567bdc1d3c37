/*
 * Maps the upgrade refund model to and from JSON, translating the keys refund_amount and
 * remaining_days to the properties refundAmount and remainingDays. Parsing collects each
 * recognised value into a local nullable, skips unknown entries and constructs the model after
 * endObject. Serializing throws on a null model and otherwise writes both keys.
 */
package com.quadator.payment.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PIPSubscriptionData_Subscription_UpgradeRefundJsonAdapter(moshi: Moshi) : JsonAdapter<PIPSubscriptionData.Subscription.UpgradeRefund>()  {
    private val options: JsonReader.Options = JsonReader.Options.of("refund_amount","remaining_days")
    /**
     * The refund is read as Int and the day count as Long, so a fractional refund_amount such as
     * 2.5 is rejected by the Int adapter rather than rounded.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "refundAmount")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "remainingDays")
    override fun toString(): String = "GeneratedJsonAdapter(" + "PIPSubscriptionData.Subscription.UpgradeRefund" + ')'
    override fun fromJson(reader: JsonReader): PIPSubscriptionData.Subscription.UpgradeRefund {
        reader.beginObject()

        // Keys absent from the input leave these null, and a repeated key keeps the last value
        // read.
        var __refundAmount: Int? = null
        var __remainingDays: Long? = null
        while(reader.hasNext()) {
            when(reader.selectName(options)) {
                0 ->__refundAmount = nullableIntAdapter.fromJson(reader)
                1 ->__remainingDays = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PIPSubscriptionData.Subscription.UpgradeRefund(
            __refundAmount,
            __remainingDays
        )
    }

    override fun toJson(writer: JsonWriter, value_: PIPSubscriptionData.Subscription.UpgradeRefund?) {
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
