/*
 * Converts UnitPrice objects to and from JSON objects with the keys "unit" and "value". Each value
 * goes through an adapter fetched once from the Moshi instance at construction. fromJson and
 * toJson share only these fields, which are never reassigned.
 */
package com.quadator.checkout.api.data.remote.pipStatusModule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UnitPriceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UnitPrice>() {

    /**
     * selectName returns a key's index in this list, so this order must match the when branches in
     * fromJson: 0 for "unit" and 1 for "value".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("unit", "value")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "unit")

    /**
     * javaObjectType requests the boxed Integer adapter, which accepts JSON null; the primitive
     * int adapter would reject a null value.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "value")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("UnitPrice").append(')')
    }

    override fun fromJson(reader: JsonReader): UnitPrice {
        var unit: String? = null
        var value: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> unit = nullableStringAdapter.fromJson(reader)
                1 -> value = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key missing from the input leaves its field null, and if a key repeats, its last value
        // wins.
        return UnitPrice(
            unit = unit,
            value = value
        )
    }

    override fun toJson(writer: JsonWriter, value_: UnitPrice?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("unit")
        nullableStringAdapter.toJson(writer, value_.unit)
        writer.name("value")
        nullableIntAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
