/*
 * Converts OverViewMetaInfoSectionData to and from JSON objects with the keys text, icon and
 * description. Reading walks the object's names and maps each known name to a slot through
 * options. It fills that slot with the shared string adapter and skips unknown names. Writing
 * emits all three keys in a fixed order, and a key missing on input leaves its property null.
 */
package com.quadator.consumption.entitiesModule.batchGroupDetail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OverViewMetaInfoSectionDataJsonAdapter(moshi: Moshi) : JsonAdapter<OverViewMetaInfoSectionData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text", "icon", "description")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "text")

    /**
     * Capacity 49 is the exact length of the result: a 21-character prefix, the 27-character type
     * name and one closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("OverViewMetaInfoSectionData").append(')')
    }

    override fun fromJson(reader: JsonReader): OverViewMetaInfoSectionData {
        var text: String? = null
        var icon: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other name; a repeated
            // key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> text = nullableStringAdapter.fromJson(reader)
                1 -> icon = nullableStringAdapter.fromJson(reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OverViewMetaInfoSectionData(
            text = text,
            icon = icon,
            description = description
        )
    }

    override fun toJson(writer: JsonWriter, value_: OverViewMetaInfoSectionData?) {
        // Null input is rejected here; callers must wrap the adapter with nullSafe to write a JSON
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
