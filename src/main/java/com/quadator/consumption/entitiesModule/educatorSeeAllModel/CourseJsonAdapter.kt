/*
 * Converts Course to and from a JSON object with the keys "type" and "value". fromJson makes one
 * pass over the object's names, matches each against the options table, hands known values to the
 * delegate adapters and skips everything else. toJson writes both keys in a fixed order,
 * delegating each value to the same adapters.
 */
package com.quadator.consumption.entitiesModule.educatorSeeAllModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CourseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Course>() {
    /**
     * The order here sets what selectName returns, so 0 is "type" and 1 is "value"; the when
     * branches below rely on these indexes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type",
            "value")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "type")

    private val nullableValueAdapter: JsonAdapter<Value?> =
            moshi.adapter(Value::class.java, emptySet(), "value")

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Course").append(')')
    }

    override fun fromJson(reader: JsonReader): Course {
        reader.beginObject()
        var type: String? = null
        var value: Value? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> type = nullableStringAdapter.fromJson(reader)
                1 -> value = nullableValueAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key leaves its field null, so {} yields Course(null, null).
        return Course(
            type = type,
            value = value
        )
    }

    override fun toJson(writer: JsonWriter, value_: Course?) {
        // A null Course is rejected here rather than written as JSON null; callers that need null
        // output must wrap the adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("value")
        nullableValueAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
