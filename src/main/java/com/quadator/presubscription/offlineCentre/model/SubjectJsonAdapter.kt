/*
 * Reads and writes Subject as a JSON object with the keys name and uid, parsing both through one
 * nullable String adapter obtained from Moshi. Keys that never appear yield null fields, unknown
 * keys are skipped, and a repeated key keeps its last value.
 */
package com.quadator.presubscription.offlineCentre.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SubjectJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Subject>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "uid")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * The capacity 29 matches the length of GeneratedJsonAdapter(Subject): 21 + 7 + 1.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(")
        append("Subject")
        append(')')
    }

    override fun fromJson(reader: JsonReader): Subject {
        var name: String? = null
        var uid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> uid = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Subject(
            name = name,
            uid = uid
        )
    }

    override fun toJson(writer: JsonWriter, subject: Subject?) {
        // Only a non-null Subject can be written, so callers that need null output must wrap the
        // adapter with nullSafe(). Both keys are always named, and whether a null value actually
        // appears depends on the writer's serializeNulls setting.
        if (subject == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, subject.name)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, subject.uid)
        writer.endObject()
    }
}
