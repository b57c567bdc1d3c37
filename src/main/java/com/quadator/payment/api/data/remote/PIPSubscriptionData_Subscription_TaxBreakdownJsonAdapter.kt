/*
 * Reads and writes the TaxBreakdown model as a JSON object holding a numeric amount and a string
 * label, either of which may be null or absent.
 */
package com.quadator.payment.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PIPSubscriptionData_Subscription_TaxBreakdownJsonAdapter(moshi: Moshi) : JsonAdapter<PIPSubscriptionData.Subscription.TaxBreakdown>() {
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "label")
    /**
     * Requesting the boxed Double class gives an adapter that can return null. A JSON integer such
     * as 18 is read as 18.0 and written back as 18.0.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "amount")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "label")

    /**
     * The capacity of 67 is 21 + 45 + 1, the exact length of the returned string.
     */
    override fun toString(): String = buildString(67) {
        append("GeneratedJsonAdapter(")
        append("PIPSubscriptionData.Subscription.TaxBreakdown")
        append(')')
    }

    override fun fromJson(reader: JsonReader): PIPSubscriptionData.Subscription.TaxBreakdown {
        var amount: Double? = null
        var label: String? = null
        reader.beginObject()
        // Unmatched keys are skipped, absent ones leave null, and a repeated key keeps the last
        // value read.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> amount = nullableDoubleAdapter.fromJson(reader)
                1 -> label = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PIPSubscriptionData.Subscription.TaxBreakdown(
            amount = amount,
            label = label,
        )
    }

    override fun toJson(writer: JsonWriter, value_: PIPSubscriptionData.Subscription.TaxBreakdown?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always passed to the writer; null values are kept or dropped according to
        // its serializeNulls setting.
        writer.beginObject()
        writer.name("amount")
        nullableDoubleAdapter.toJson(writer, value_.amount)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.endObject()
    }
}
