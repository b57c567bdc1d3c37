/*
 * Maps LastPost to and from a two-key JSON object, reading keys in any order by their index in the
 * options table and writing icon_type and then text. Both properties are optional, so missing keys
 * stay null and unknown keys are skipped.
 */
package com.quadator.community.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LastPostJsonAdapter(moshi: Moshi) : JsonAdapter<LastPost>() {
    private val options: JsonReader.Options = JsonReader.Options.of("icon_type", "text")

    /**
     * One string adapter serves both keys, so changing how it reads also changes both properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "iconType")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("LastPost").append(')') }

    override fun fromJson(reader: JsonReader): LastPost {
        reader.beginObject()
        var iconType: String? = null
        var text: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> iconType = nullableStringAdapter.fromJson(reader)
                // For input {"text":"hi","extra":1}, the loop sets text, skips extra, and returns
                // LastPost(null, "hi").
                1 -> text = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LastPost(
                iconType = iconType,
                text = text
        )
    }

    override fun toJson(writer: JsonWriter, value_: LastPost?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("icon_type")
        nullableStringAdapter.toJson(writer, value_.iconType)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}
