/*
 * Handles BlockItemData as a JSON object with no mapped keys. Every name is skipped with its
 * value, and fromJson returns an instance that keeps its default blockType. toJson writes an empty
 * object and throws when given null.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BlockItemDataJsonAdapter(moshi: Moshi) : JsonAdapter<BlockItemData>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
    )
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("BlockItemData").append(')')
    }

    override fun fromJson(reader: JsonReader): BlockItemData {
        reader.beginObject()
        while (reader.hasNext()) {
            // With an empty options table, selectName can only return -1 here.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BlockItemData(
        )
    }

    override fun toJson(writer: JsonWriter, value: BlockItemData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
