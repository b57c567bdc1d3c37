/*
 * Converts a DisplayFrequency to and from a JSON object with the optional keys "value" and "unit".
 * fromJson fills one local per key as keys arrive, in any order, and builds the object after the
 * closing brace. toJson always writes both keys, in a fixed order.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DisplayFrequencyJsonAdapter(moshi: Moshi) : JsonAdapter<DisplayFrequency>() {
    /**
     * Each name's position here is the index that selectName returns, and the when branches in
     * fromJson depend on it, so reordering these names means changing both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "unit")

    /**
     * The boxed Long class lets JSON null decode to null; the last argument only names the field
     * in lookup error messages.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType, emptySet(),
        "value"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "unit"
    )

    /**
     * The capacity 38 is the exact length: 21 for "GeneratedJsonAdapter(", 16 for the type name
     * and 1 for ")".
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("DisplayFrequency").append(')')
    }

    override fun fromJson(reader: JsonReader): DisplayFrequency {
        var value: Long? = null
        var unit: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> value = nullableLongAdapter.fromJson(reader)
                1 -> unit = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DisplayFrequency(
            value = value,
            unit = unit
        )
    }

    override fun toJson(writer: JsonWriter, value_: DisplayFrequency?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        nullableLongAdapter.toJson(writer, value_.value)
        writer.name("unit")
        nullableStringAdapter.toJson(writer, value_.unit)
        writer.endObject()
    }
}
