/*
 * Converts TaxBreakdownWithCredit values to and from JSON objects with the keys "amount" and
 * "label" using Moshi. fromJson walks the object once and matches each key against a prebuilt
 * options list. It hands each value to a nullable Double or String adapter obtained from the
 * supplied Moshi, skips unknown keys and leaves absent keys null. toJson writes both keys in a
 * fixed order and passes null fields on to those adapters.
 */
package com.quadator.consumption.entitiesModule.cashStatusModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TaxBreakdownWithCreditJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TaxBreakdownWithCredit>() {
    /**
     * Positions matter: selectName returns 0 for amount and 1 for label, which the when branches
     * in fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "label")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "label")

    override fun toString(): String =
        buildString(44) {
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

    override fun toJson(writer: JsonWriter, value: TaxBreakdownWithCredit?) {
        // A null object is rejected here instead of being written as JSON null.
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
