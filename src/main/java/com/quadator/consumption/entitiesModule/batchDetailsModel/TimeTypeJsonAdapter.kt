/*
 * Reads and writes TimeType as a JSON object with the keys text and type, using a string adapter
 * and a boxed Int adapter taken from Moshi. fromJson gathers both values while it scans the keys
 * and builds the object after endObject. toJson writes both keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.batchDetailsModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TimeTypeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TimeType>() {
    /**
     * Index 0 maps to text and index 1 to type in the when branches of fromJson, so this order
     * must not change.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "text")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "type")

    /**
     * Capacity 30 matches the output length: 21 + 8 + 1.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("TimeType").append(')')
    }

    override fun fromJson(reader: JsonReader): TimeType {
        var text: String? = null
        var type: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unmatched keys are skipped together with their values, including nested objects, and
            // a missing key leaves its field null; for {"type":2} the result is TimeType(null, 2).
            when (reader.selectName(options)) {
                0 -> text = nullableStringAdapter.fromJson(reader)
                1 -> type = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TimeType(
                text = text,
                type = type
        )
    }

    override fun toJson(writer: JsonWriter, value: TimeType?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
