/*
 * Converts SlideDetails to and from a JSON object with the keys with_annotation and no_annotation,
 * both read and written through one shared nullable string adapter. fromJson ignores unknown keys
 * and returns an instance even for an empty object, with both fields null. toJson rejects a null
 * value and writes both keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.sessionDetailsModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SlideDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SlideDetails>() {
    /**
     * no_annotation at index 1 feeds withoutAnnotation, so the Kotlin name differs from its key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("with_annotation",
        "no_annotation")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "withAnnotation")

    /**
     * Capacity 34 equals the built length: the 21-character prefix, the 12-character type name and
     * one parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("SlideDetails").append(')')
    }

    override fun fromJson(reader: JsonReader): SlideDetails {
        var withAnnotation: String? = null
        var withoutAnnotation: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> withAnnotation = nullableStringAdapter.fromJson(reader)
                1 -> withoutAnnotation = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SlideDetails(
            withAnnotation = withAnnotation,
            withoutAnnotation = withoutAnnotation
        )
    }

    override fun toJson(writer: JsonWriter, value: SlideDetails?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("with_annotation")
        nullableStringAdapter.toJson(writer, value.withAnnotation)
        writer.name("no_annotation")
        nullableStringAdapter.toJson(writer, value.withoutAnnotation)
        writer.endObject()
    }
}
