/*
 * Reads and writes TaxBreakdownWithCredit as a JSON object with "amount" and "label" keys through
 * Moshi's streaming API. fromJson walks the object, maps each key to an index in the options list,
 * and hands its value to a nullable Double or String adapter taken from Moshi at construction.
 * Unrecognised keys are skipped, and missing keys leave their property null. toJson writes both
 * keys in a fixed order and rejects a null object outright.
 */
package com.quadator.consumption.entitiesModule.comboDataModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TaxBreakdownWithCreditJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TaxBreakdownWithCredit>() {
    /**
     * Index 0 is "amount" and index 1 is "label"; the when branches in fromJson depend on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "label")

    /**
     * Asking for the boxed Double type lets a JSON null come back as null instead of failing as a
     * primitive would.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(),
        "amount"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "label"
    )

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("TaxBreakdownWithCredit").append(')')
    }

    override fun fromJson(reader: JsonReader): TaxBreakdownWithCredit {
        reader.beginObject()
        var amount: Double? = null
        var label: String? = null
        // For example, {"label":"GST","rate":5} yields label "GST" with amount null, because
        // "rate" is skipped.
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
        // Named arguments tie each value to its property, so the constructor's parameter order
        // does not matter here.
        return TaxBreakdownWithCredit(
            amount = amount,
            label = label,
        )
    }

    override fun toJson(writer: JsonWriter, value: TaxBreakdownWithCredit?) {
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
