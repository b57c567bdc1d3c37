/*
 * Converts OfflineCentreTag to and from JSON, mapping bg_color, name and text_color onto its three
 * nullable strings. One String adapter from Moshi serves all three fields; a key missing from the
 * input leaves its property null, and unrecognised keys are skipped.
 */
package com.quadator.presubscription.api.offlineCentre.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OfflineCentreTagJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OfflineCentreTag>() {
    /**
     * Indices 0 to 2 returned by selectName follow this key order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bg_color", "name",
            "text_color")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "bgColor")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("OfflineCentreTag").append(')')
    }

    override fun fromJson(reader: JsonReader): OfflineCentreTag {
        var bgColor: String? = null
        var name: String? = null
        var textColor: String? = null
        // beginObject and endObject fail on input that is not a JSON object, such as a bare
        // string.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> bgColor = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> textColor = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OfflineCentreTag(
                bgColor = bgColor,
                name = name,
                textColor = textColor
        )
    }

    override fun toJson(writer: JsonWriter, tag: OfflineCentreTag?) {
        // Only a non-null tag can be written; a null reaches this throw unless the adapter is
        // wrapped with nullSafe().
        if (tag == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bg_color")
        nullableStringAdapter.toJson(writer, tag.bgColor)

        writer.name("name")
        nullableStringAdapter.toJson(writer, tag.name)

        writer.name("text_color")
        // Null colours are handed to the adapter as null; the writer's serializeNulls setting
        // decides whether the key is kept.
        nullableStringAdapter.toJson(writer, tag.textColor)

        writer.endObject()
    }
}
