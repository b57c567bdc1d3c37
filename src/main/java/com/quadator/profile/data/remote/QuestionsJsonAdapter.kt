/*
 * Reads and writes Questions as a JSON object with the single key "total_questions_attempted",
 * delegating the number to a nullable Long adapter obtained from Moshi. Unknown keys are skipped,
 * so extra fields do not fail parsing.
 */
package com.quadator.profile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class QuestionsJsonAdapter(moshi: Moshi) : JsonAdapter<Questions>() {
    private val options: JsonReader.Options = JsonReader.Options.of("total_questions_attempted")

    /**
     * The boxed Long type lets a JSON null through as a null count; "count" is the name Moshi
     * reports in its error messages.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "count")

    /**
     * The capacity 31 is exactly the length of "GeneratedJsonAdapter(Questions)".
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Questions").append(')')
    }

    override fun fromJson(reader: JsonReader): Questions {
        // A missing key leaves count null, and if the key repeats, the last value read wins.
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
        return Questions(
            count = count
        )
    }

    override fun toJson(writer: JsonWriter, value_: Questions?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total_questions_attempted")
        nullableLongAdapter.toJson(writer, value_.count)

        writer.endObject()
    }
}
