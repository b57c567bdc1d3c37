/*
 * Reads and writes Topic as a JSON object with the string keys uid and value, using one shared
 * nullable-string Moshi adapter. Keys outside those two are skipped. Missing or null keys leave
 * the matching field null.
 */
package com.quadator.saved.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TopicJsonAdapter(moshi: Moshi) : JsonAdapter<Topic>() {
    /**
     * Index 0 fills uid and index 1 fills the value field, so the order here must match the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "value")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "uid")

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Topic").append(')')
    }

    override fun fromJson(reader: JsonReader): Topic {
        var uid: String? = null
        var value_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uid = nullableStringAdapter.fromJson(reader)
                1 -> value_ = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    // The unknown key's value is skipped whole, even when it is a nested object or
                    // array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"uid":"u1","extra":1} gives Topic(uid = "u1", value = null).
        return Topic(uid = uid, value = value_)
    }

    override fun toJson(writer: JsonWriter, value_: Topic?) {
        // Throws for a null Topic rather than writing a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
