/*
 * Converts between Cta and a JSON object with keys color, text and url, all read and written by
 * one shared nullable String adapter. There is no mask or defaults constructor, so any absent key
 * simply leaves its property null.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CtaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Cta>() {
    /**
     * The indices 0, 1 and 2 returned by selectName match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("color", "text", "url")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "color")

    override fun toString(): String = "GeneratedJsonAdapter(Cta)"

    /**
     * If a key repeats, its last value wins. A JSON null, or a missing key, both give a null
     * property.
     */
    override fun fromJson(reader: JsonReader): Cta {
        var color: String? = null
        var text: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> color = nullableStringAdapter.fromJson(reader)
                1 -> text = nullableStringAdapter.fromJson(reader)
                2 -> url = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // The name is still unread after -1, so skipName runs before skipValue drops
                    // the unknown value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The locals go straight to the constructor, so any key not seen is passed as null.
        return Cta(
            color = color,
            text = text,
            url = url
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: Cta?
    ) {
        // Top-level null is refused; wrap with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are written in table order, with null properties passed through as JSON
        // null.
        writer.beginObject()
        writer.name("color")
        nullableStringAdapter.toJson(writer, value.color)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
