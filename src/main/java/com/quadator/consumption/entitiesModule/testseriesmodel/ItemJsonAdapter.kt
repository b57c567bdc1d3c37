/*
 * Converts Item to and from a two-key JSON object, using one shared String adapter for both
 * values. Unknown keys are skipped, and missing ones leave the property null.
 */
package com.quadator.consumption.entitiesModule.testseriesmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ItemJsonAdapter(moshi: Moshi) : JsonAdapter<Item>() {

    private val options: JsonReader.Options = JsonReader.Options.of("content", "image")

    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "content")

    override fun toString(): String {
        // Capacity 26 is the exact length: 21 prefix characters, 4 for Item and 1 parenthesis.
        val s = StringBuilder(26).append("GeneratedJsonAdapter(").append("Item").append(')').toString()
        return s
    }

    override fun fromJson(reader: JsonReader): Item {
        var content: String? = null
        var image: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 maps to content and 1 to image, following the order in options. A repeated
            // key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> content = nullableStringAdapter.fromJson(reader)
                1 -> image = nullableStringAdapter.fromJson(reader)
                else -> {
                }
            }
        }
        reader.endObject()
        return Item(content = content, image = image)
    }

    override fun toJson(writer: JsonWriter, value: Item?) {
        // Throws for a null Item instead of writing JSON null. Callers get null output by wrapping
        // the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("content")
        nullableStringAdapter.toJson(writer, value.content)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value.image)
        writer.endObject()
    }
}
