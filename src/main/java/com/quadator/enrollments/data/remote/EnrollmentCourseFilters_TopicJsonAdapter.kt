/*
 * Reads and writes EnrollmentCourseFilters.Topic as a JSON object with keys "id" and "value", both
 * through one shared nullable string adapter.
 */
package com.quadator.enrollments.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EnrollmentCourseFilters_TopicJsonAdapter(moshi: Moshi) : JsonAdapter<EnrollmentCourseFilters.Topic>() {
    /**
     * selectName returns a matched name's index in this list, so this order fixes the 0 and 1
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "value")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(kotlin.String::class.java, emptySet(), "id")

    /**
     * Capacity 51 is the exact length: 21 prefix characters, 29 for the type name, 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(")
        append("EnrollmentCourseFilters.Topic")
        append(')')
    }

    override fun fromJson(reader: JsonReader): EnrollmentCourseFilters.Topic {
        // A key missing from the input leaves its field null, and a repeated key keeps its last
        // value.
        var id: String? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            val selectName = reader.selectName(options)
            when (selectName) {
                -1 -> {
                    // Unknown keys are consumed, name and value alike, which keeps the reader
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                }

                1 -> value = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return EnrollmentCourseFilters.Topic(
            id = id,
            value = value,
        )
    }

    override fun toJson(writer: JsonWriter, topic: EnrollmentCourseFilters.Topic?) {
        if (topic == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, topic.id)
        writer.name("value")
        nullableStringAdapter.toJson(writer, topic.value)
        writer.endObject()
    }
}
