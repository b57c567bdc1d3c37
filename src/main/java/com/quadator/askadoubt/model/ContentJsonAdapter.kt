/*
 * Reads and writes Content as a JSON object with the keys "count", "prev" and "next". fromJson
 * fills three nullable locals from the matched names and builds Content once the object closes.
 * toJson writes the same three keys in that order. The int and string adapters are taken from the
 * Moshi instance once, at construction.
 */
package com.quadator.askadoubt.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContentJsonAdapter(moshi: Moshi) : JsonAdapter<Content>() {
    private val options: JsonReader.Options = JsonReader.Options.of("count", "prev", "next")

    /**
     * javaObjectType asks for the boxed Integer adapter, so a JSON null can become a null count.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "count")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "prevContentUrl")

    override fun toString(): String = "GeneratedJsonAdapter(${"Content"})"

    override fun fromJson(reader: JsonReader): Content {
        var count: Int? = null
        var prevContentUrl: String? = null
        var nextContentUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // The indexes follow the option order: 0 is count, 1 is prev and 2 is next. An unknown
            // name (-1) is skipped along with its value, and a missing key leaves its local null.
            when (reader.selectName(options)) {
                0 -> count = nullableIntAdapter.fromJson(reader)
                1 -> prevContentUrl = nullableStringAdapter.fromJson(reader)
                2 -> nextContentUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Content(
            count = count,
            prevContentUrl = prevContentUrl,
            nextContentUrl = nextContentUrl
        )
    }

    override fun toJson(writer: JsonWriter, value: Content?) {
        // A null Content is rejected instead of being written as JSON null, so callers must wrap
        // this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        nullableIntAdapter.toJson(writer, value.count)
        writer.name("prev")
        nullableStringAdapter.toJson(writer, value.prevContentUrl)
        writer.name("next")
        nullableStringAdapter.toJson(writer, value.nextContentUrl)
        writer.endObject()
    }
}
