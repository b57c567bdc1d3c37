/*
 * Converts TaxBreakdownWithCredit objects to and from JSON objects with the nullable keys amount
 * and label, using delegates fetched once from Moshi in the constructor. Neither key is required,
 * and a repeated key keeps its last value, so {"label":"a","label":"b"} yields label b with amount
 * null.
 */
package com.quadator.consumption.entitiesModule.pipStatusModule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TaxBreakdownWithCreditJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TaxBreakdownWithCredit>() {
    /**
     * The selectName result is the index in this table, matching the 0 and 1 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "label")

    /**
     * Boxed Double, so a null or missing amount is kept as null rather than rejected.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "amount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "label")

    override fun toString(): String =
			"GeneratedJsonAdapter(TaxBreakdownWithCredit)"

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
                    // Skipping the name and then the value keeps the reader on the next key, so
                    // unknown fields are dropped.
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

    override fun toJson(writer: JsonWriter, value: TaxBreakdownWithCredit?) {
        // Null input is refused; wrap with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        nullableDoubleAdapter.toJson(writer, value.amount)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value.label)
        writer.endObject()
    }
}
