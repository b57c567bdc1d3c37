/*
 * Reads and writes Tests as a JSON object whose only known key is "total", passing the number
 * through a nullable Long adapter from Moshi. Unknown keys are skipped rather than rejected.
 */
package com.quadator.profile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TestsJsonAdapter(moshi: Moshi) : JsonAdapter<Tests>() {
    private val options: JsonReader.Options = JsonReader.Options.of("total")

    /**
     * The boxed Long type accepts a JSON null as a null count; "count" only names the field in
     * Moshi error messages.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "count")

    /**
     * The capacity 27 is exactly the length of "GeneratedJsonAdapter(Tests)".
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Tests").append(')')
    }

    override fun fromJson(reader: JsonReader): Tests {
        // A missing "total" leaves count null, and a repeated key keeps the last value.
        var count: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> count = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Tests(
            count = count
        )
    }

    override fun toJson(writer: JsonWriter, value_: Tests?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key is written even when count is null; whether the name survives in the output is
        // decided by the writer's serializeNulls setting.
        writer.name("total")
        nullableLongAdapter.toJson(writer, value_.count)

        writer.endObject()
    }
}
