/*
 * Converts TaxBreakdown to and from a JSON object keyed amount and label. fromJson matches each
 * name against the options table by index and decodes matches through nullable delegates taken
 * from Moshi. It skips anything else and builds the object after endObject, and toJson writes both
 * keys in that order.
 */
package com.quadator.checkout.data.remote.subscriptionListingData

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TaxBreakdownJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TaxBreakdown>() {
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "label")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "label")

    /**
     * 34 is the exact output length: a 21-character prefix, the 12-character name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("TaxBreakdown").append(')')
        }

    override fun fromJson(reader: JsonReader): TaxBreakdown {
        reader.beginObject()
        var amount: Double? = null
        var label: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null and a missing amount both end as a null field, so the two cases
                // cannot be told apart afterward.
                0 -> amount = nullableDoubleAdapter.fromJson(reader)
                1 -> label = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TaxBreakdown(
            amount = amount,
            label = label
        )
    }

    override fun toJson(writer: JsonWriter, value: TaxBreakdown?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        nullableDoubleAdapter.toJson(writer, value.amount)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value.label)
        writer.endObject()
    }
}
