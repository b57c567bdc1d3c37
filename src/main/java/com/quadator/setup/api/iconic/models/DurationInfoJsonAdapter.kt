/*
 * Converts DurationInfo to and from a JSON object with the keys session_debit_count, unit and
 * value. It uses a single Int adapter for both number fields and a String adapter for unit.
 * fromJson accepts the keys in any order and leaves any missing field null. toJson writes all
 * three keys in a fixed order.
 */
package com.quadator.setup.api.iconic.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DurationInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DurationInfo>() {
    /**
     * The positions here are the indexes that selectName returns: 0 is session_debit_count, 1 is
     * unit and 2 is value. The when branch in fromJson depends on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "session_debit_count",
            "unit",
            "value",
        )

    /**
     * javaObjectType requests the boxed Integer, so a nullable Int can be carried. The same
     * adapter is reused for the value field, even though it is labelled sessionDebitCount.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "sessionDebitCount",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "unit",
        )

    @Suppress("DEPRECATION")
    override fun toString(): String =
        buildString(34) {
            // 34 is the exact length: 21 characters of prefix, 12 for "DurationInfo" and 1 for the
            // closing parenthesis.
            append("GeneratedJsonAdapter(").append("DurationInfo").append(')')
        }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): DurationInfo {
        var sessionDebitCount: Int? = null
        var unit: String? = null
        var value: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> sessionDebitCount = nullableIntAdapter.fromJson(reader)
                1 -> unit = nullableStringAdapter.fromJson(reader)
                2 -> value = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unmatched name is left unconsumed by selectName, so both the name and its
                    // value are skipped. Unknown keys are therefore ignored instead of failing the
                    // read.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DurationInfo(
            sessionDebitCount = sessionDebitCount,
            unit = unit,
            value = value,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: DurationInfo?,
    ) {
        if (value_ == null) {
            // A null DurationInfo is rejected here. Wrap the adapter with nullSafe() to allow
            // nulls.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("session_debit_count")
        nullableIntAdapter.toJson(
            writer,
            value_.sessionDebitCount,
        )
        writer.name("unit")
        nullableStringAdapter.toJson(
            writer,
            value_.unit,
        )
        writer.name("value")
        nullableIntAdapter.toJson(
            writer,
            value_.value,
        )
        writer.endObject()
    }
}
