/*
 * Reads and writes a TaxBreakdownWithCredit as a JSON object with optional amount and label keys.
 * fromJson takes the keys in any order, skips unknown names and leaves absent or null values as
 * null, so it does not fail on missing data. toJson always writes both keys and refuses a null
 * object.
 */
package com.quadator.checkout.api.data.remote.pipStatusModule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TaxBreakdownWithCreditJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TaxBreakdownWithCredit>() {
    /**
     * Index 0 is amount and 1 is label; the when branches in fromJson rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "label")

    /**
     * Boxed Double accepts JSON null; a whole number such as 12 is read as 12.0.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "label")

    /**
     * 44 = 21 prefix characters + 22 for TaxBreakdownWithCredit + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("TaxBreakdownWithCredit").append(')')
    }

    override fun fromJson(reader: JsonReader): TaxBreakdownWithCredit {
        var amount: Double? = null
        var label: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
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
        return TaxBreakdownWithCredit(
            amount = amount,
            label = label
        )
    }

    override fun toJson(writer: JsonWriter, value_: TaxBreakdownWithCredit?) {
        // A null object is refused; wrap this adapter with nullSafe() to write null.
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
