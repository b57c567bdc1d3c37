/*
 * Converts Url to and from a JSON object with two keys, using a single String adapter for both
 * values. Unknown keys are skipped, and missing ones stay null.
 */
package com.quadator.setup.api.iconic.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UrlJsonAdapter(moshi: Moshi) : JsonAdapter<Url>() {

    /**
     * In fromJson, index 0 fills default and index 1 fills defaultMimeType.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("default", "defaultMimeType")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "default")

    override fun fromJson(reader: JsonReader): Url {
        var default: String? = null
        var defaultMimeType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> default = nullableStringAdapter.fromJson(reader)
                1 -> defaultMimeType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Url(
            default,
            defaultMimeType
        )
    }

    override fun toJson(writer: JsonWriter, value_: Url?) {
        // A null Url is rejected instead of being written as JSON null; callers that need null
        // output use the nullSafe wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("default")
        nullableStringAdapter.toJson(writer, value_.default)
        writer.name("defaultMimeType")
        nullableStringAdapter.toJson(writer, value_.defaultMimeType)
        writer.endObject()
    }

    /**
     * 25 is 21 characters for the prefix, 3 for the name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(25) {
        append("GeneratedJsonAdapter(").append("Url").append(')')
    }
}
