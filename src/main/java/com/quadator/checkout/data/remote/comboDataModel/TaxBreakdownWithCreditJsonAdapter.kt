/*
 * Reads and writes a TaxBreakdownWithCredit as a JSON object with amount and label keys. fromJson
 * fills whichever keys appear, skips any others and leaves missing ones null. toJson always emits
 * both keys in that order.
 */
package com.quadator.checkout.data.remote.comboDataModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TaxBreakdownWithCreditJsonAdapter(moshi: Moshi) : JsonAdapter<TaxBreakdownWithCredit>() {
    /**
     * Index 0 selects amount and index 1 selects label in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount",
        "label")
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "amount")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "label")

    override fun toString(): String {
        // 44 matches the text length: 21 for the prefix, 22 for the name and 1 for the bracket.
        return buildString(44) {
            append("GeneratedJsonAdapter(").append("TaxBreakdownWithCredit").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): TaxBreakdownWithCredit {
        reader.beginObject()
        var amount: Double? = null
        var label: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> amount = nullableDoubleAdapter.fromJson(reader)
                1 -> label = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well, or the next selectName would find a value
                    // where it expects a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TaxBreakdownWithCredit(
            amount = amount,
            label = label,
        )
    }

    override fun toJson(writer: JsonWriter, credit: TaxBreakdownWithCredit?) {
        // This throws on null rather than writing a JSON null, so wrapping the adapter with
        // nullSafe is the way to accept null.
        if (credit == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        nullableDoubleAdapter.toJson(writer, credit.amount)
        writer.name("label")
        nullableStringAdapter.toJson(writer, credit.label)
        writer.endObject()
    }
}
