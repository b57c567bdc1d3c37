/*
 * Converts the tax breakdown with credit model to and from a JSON object with "amount" and "label"
 * keys using Moshi. Reading walks the object's names and matches each against the prebuilt
 * options. It hands each value to the Double or String adapter and builds the model once the
 * object closes. Writing emits both keys in a fixed order.
 */
package com.quadator.payment.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PIPSubscriptionData_Subscription_TaxBreakdownWithCreditJsonAdapter(moshi: Moshi) : JsonAdapter<PIPSubscriptionData.Subscription.TaxBreakdownWithCredit>()  {
    private val options: JsonReader.Options = JsonReader.Options.of("amount","label")
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "label")
    override fun toString(): String = "GeneratedJsonAdapter(" + "PIPSubscriptionData.Subscription.TaxBreakdownWithCredit" + ')'
    override fun fromJson(reader: JsonReader): PIPSubscriptionData.Subscription.TaxBreakdownWithCredit {
        reader.beginObject()

        // Keys missing from the input leave these null, and a repeated key keeps the last value
        // read.
        var __amount: Double? = null
        var __label: String? = null
        while(reader.hasNext()) {
            // selectName returns a position in options, so 0 is "amount" and 1 is "label", and
            // reordering Options.of without the branches would swap the fields. For {"amount":
            // 4.5, "label": "VAT", "x": 1} the branches run 0, 1, -1 and yield (4.5, "VAT").
            when(reader.selectName(options)) {
                0 ->__amount = nullableDoubleAdapter.fromJson(reader)
                1 ->__label = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PIPSubscriptionData.Subscription.TaxBreakdownWithCredit(
            __amount,
            __label
        )
    }

    override fun toJson(writer: JsonWriter, value_: PIPSubscriptionData.Subscription.TaxBreakdownWithCredit?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        nullableDoubleAdapter.toJson(writer, value_.amount)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.endObject()
    }
}
