/*
 * Reads and writes a tax-breakdown entry as a JSON object with a numeric "amount" and a string
 * "label", both nullable. It uses two delegate adapters from Moshi, one for boxed doubles and one
 * for strings. Unknown keys are skipped when reading, and the result is constructed only after the
 * object ends.
 */
package com.quadator.subscriptions.data.remote.subscriptions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Subscription_TaxBreakdownJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Subscription.TaxBreakdown>() {
    /**
     * Index 0 is "amount" and index 1 is "label", matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "label")

    /**
     * Double::class.javaObjectType asks for the boxed Double type rather than the primitive
     * double, so the adapter's type can hold a JSON null for a missing amount.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "label")

    override fun toString(): String {
        // 47 = 21 + 25 for "Subscription.TaxBreakdown" + 1.
        return StringBuilder(47).append("GeneratedJsonAdapter(").append("Subscription.TaxBreakdown").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): Subscription.TaxBreakdown {
        var amount: Double? = null
        var label: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON number such as 12.5 becomes 12.5 here, and a repeated "amount" key
                    // keeps the last value read.
                    amount = nullableDoubleAdapter.fromJson(reader)
                }
                1 -> {
                    label = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    // selectName does not consume a name it fails to match, so the name and its
                    // value are skipped here.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Subscription.TaxBreakdown(amount, label)
    }

    override fun toJson(writer: JsonWriter, breakdown: Subscription.TaxBreakdown?) {
        if (breakdown == null) {
            // A null breakdown throws here instead of writing JSON null; the nullSafe() wrapper
            // handles null values.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        nullableDoubleAdapter.toJson(writer, breakdown.amount)
        writer.name("label")
        nullableStringAdapter.toJson(writer, breakdown.label)
        writer.endObject()
    }
}
