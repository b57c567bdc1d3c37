/*
 * Reads and writes TaxBreakdown as a JSON object with "amount" and "label" keys, delegating each
 * value to a nullable Moshi adapter. Parsing tolerates any key order, ignores extra keys and
 * leaves absent ones null. Writing emits both keys every time, and a null object is rejected.
 */
package com.quadator.consumption.entitiesModule.cashStatusModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TaxBreakdownJsonAdapter(
        moshi: Moshi
) : JsonAdapter<TaxBreakdown>() {
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "label")

    /**
     * The boxed Double type lets a JSON null amount pass through as null rather than raising an
     * error.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "amount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "label")

    override fun toString(): String {
        // The capacity 34 is the exact result length: 21 + 12 + 1.
        return buildString(34) {
            append("GeneratedJsonAdapter(").append("TaxBreakdown").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): TaxBreakdown {
        var amount: Double? = null
        var label: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 or 1 by position in options, or -1 for a name outside it.
            when (reader.selectName(options)) {
                0 -> amount = nullableDoubleAdapter.fromJson(reader)
                1 -> label = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Both the unknown name and its entire value must be consumed, or the next
                    // iteration would read the value as a key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // If a key is repeated, the last occurrence wins because later assignments overwrite
        // earlier ones.
        reader.endObject()
        return TaxBreakdown(amount = amount, label = label)
    }

    override fun toJson(writer: JsonWriter, value: TaxBreakdown?) {
        // A null value throws; callers use nullSafe() to write null.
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
