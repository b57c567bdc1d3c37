/*
 * Converts SyllabusSearchQueryBlock to and from a JSON object with the keys items, type and title.
 * The items list goes through a list adapter from Moshi, which passes each element to the adapter
 * Moshi holds for SyllabusSearchQueryBlockItem, while type and title share one nullable string
 * adapter. fromJson skips unknown keys and builds the block from the keys it found, leaving
 * missing fields null. toJson writes the three keys in the same order.
 */
package com.quadator.syllabus.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SyllabusSearchQueryBlockJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SyllabusSearchQueryBlock>() {
    private val options: JsonReader.Options = JsonReader.Options.of("items", "type", "title")

    /**
     * Built from a parameterized List type so that each element reaches the item adapter; a null
     * items value stays null and is not turned into an empty list.
     */
    private val nullableListOfSyllabusSearchQueryBlockItemAdapter: JsonAdapter<List<SyllabusSearchQueryBlockItem>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SyllabusSearchQueryBlockItem::class.java,
            ),
            emptySet(),
            "items",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "type",
        )

    override fun toString(): String =
        buildString(46) {
            append("GeneratedJsonAdapter(").append("SyllabusSearchQueryBlock").append(')')
        }

    override fun fromJson(reader: JsonReader): SyllabusSearchQueryBlock {
        var items: List<SyllabusSearchQueryBlockItem>? = null
        var type: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Skipping both the name and the value of an unrecognized pair keeps the loop
                    // aligned on the next key.
                    reader.skipValue()
                }
                0 -> items = nullableListOfSyllabusSearchQueryBlockItemAdapter.fromJson(reader)
                1 -> type = nullableStringAdapter.fromJson(reader)
                2 -> title = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        return SyllabusSearchQueryBlock(
            items = items,
            type = type,
            title = title,
        )
    }

    override fun toJson(writer: JsonWriter, value_: SyllabusSearchQueryBlock?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        nullableListOfSyllabusSearchQueryBlockItemAdapter.toJson(writer, value_.items)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
