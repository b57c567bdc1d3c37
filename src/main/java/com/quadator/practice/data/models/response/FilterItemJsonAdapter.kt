/*
 * Converts a FilterItem to and from a JSON object with the optional string keys "id" and "name",
 * using one nullable string adapter from the given Moshi instance for both. Reading walks the
 * object once and matches each name by its position in the options list. Writing emits the two
 * names in a fixed order.
 */
package com.quadator.practice.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FilterItemJsonAdapter(moshi: Moshi) : JsonAdapter<FilterItem>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is "id" and 1 is "name".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("FilterItem").append(')')
    }

    override fun fromJson(reader: JsonReader): FilterItem {
        var id: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A name outside the options returns -1, and its value is skipped so that extra server
            // fields don't fail parsing.
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the input leaves its local null, so the FilterItem gets null for it.
        return FilterItem(
                id = id,
                name = name
        )
    }

    override fun toJson(writer: JsonWriter, value: FilterItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
