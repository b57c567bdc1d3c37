/*
 * Converts ValueProps to and from a JSON object with one string key and two integer keys. fromJson
 * dispatches on the index that selectName returns: index 0 goes through the string adapter,
 * indices 1 and 2 go through a shared nullable Int adapter, and unknown keys are skipped. toJson
 * writes display_string, type and value in that order.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ValuePropsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ValueProps>() {
    private val options: JsonReader.Options = JsonReader.Options.of("display_string", "type",
        "value")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "displayString")

    /**
     * Int::class.javaObjectType requests the boxed Integer type, so a JSON null is read as a
     * Kotlin null instead of failing as a primitive int would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "type")

    override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("ValueProps").append(')')
        }

    override fun fromJson(reader: JsonReader): ValueProps {
        var displayString: String? = null
        var type: Int? = null
        var value: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> displayString = nullableStringAdapter.fromJson(reader)
                1 -> type = nullableIntAdapter.fromJson(reader)
                // Both integer fields share one adapter, and a number that is not a whole number,
                // such as 1.5, makes the read throw.
                2 -> value = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ValueProps(
                displayString = displayString,
                type = type,
                value = value
        )
    }

    override fun toJson(writer: JsonWriter, value_: ValueProps?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("display_string")
        nullableStringAdapter.toJson(writer, value_.displayString)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value_.type)
        writer.name("value")
        nullableIntAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
