/*
 * Converts between a JSON object with optional string fields "default" and "defaultMimeType" and a
 * Url, using Moshi. fromJson reads the names in any order through one shared string adapter.
 * toJson writes both names back through that same adapter.
 */
package com.quadator.consumption.entitiesModule.cmsiconicmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import kotlin.collections.emptySet

internal class UrlJsonAdapter(moshi: Moshi) : JsonAdapter<Url>() {
    /**
     * The position of each name in this list is what selectName returns, so cases 0 and 1 in
     * fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("default", "defaultMimeType")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "default")

    override fun toString(): String = buildString(25) {
        append("GeneratedJsonAdapter(").append("Url").append(')') }

    /**
     * A key absent from the input leaves its field null, and if a key repeats, the last value read
     * wins.
     */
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
            default = default,
            defaultMimeType = defaultMimeType
        )
    }

    /**
     * Both names are written every time; whether a null field appears in the output depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: Url?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("default")
        nullableStringAdapter.toJson(writer, value.default)
        writer.name("defaultMimeType")
        nullableStringAdapter.toJson(writer, value.defaultMimeType)
        writer.endObject()
    }
}
