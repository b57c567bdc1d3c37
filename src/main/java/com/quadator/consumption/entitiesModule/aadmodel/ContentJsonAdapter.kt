/*
 * Converts Content to and from a JSON object with the keys count, prev and next. Reading checks
 * each key against a prebuilt options table and passes the value to a shared nullable Int or
 * String adapter. It builds Content once the object ends. Writing emits all three keys in a fixed
 * order, including any that are null.
 */
package com.quadator.consumption.entitiesModule.aadmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Content>() {
    /**
     * The index order here (0 count, 1 prev, 2 next) is what the when branches in fromJson rely
     * on, so reordering these names breaks that mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "prev", "next")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "count")

    /**
     * One adapter serves both prev and next; the third argument is a property name, not a JSON
     * key.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "prevContentUrl")

    override fun toString(): String {
        return buildString(29) {
            append("GeneratedJsonAdapter(").append("Content").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): Content {
        var count: Int? = null
        var prevContentUrl: String? = null
        var nextContentUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one; a key that never
            // appears leaves its field null.
            when (reader.selectName(options)) {
                0 -> {
                    count = nullableIntAdapter.fromJson(reader)
                }
                1 -> {
                    prevContentUrl = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    nextContentUrl = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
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
        if (value == null) {
            // A null Content is rejected here instead of being written as JSON null.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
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
