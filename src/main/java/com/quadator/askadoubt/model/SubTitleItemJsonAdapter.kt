/*
 * Converts SubTitleItem to and from a JSON object with the single key "text", using Moshi.
 * fromJson reads every name in the object and keeps only "text"; toJson writes that one key back.
 * In both directions the string value is handled by a nullable String adapter taken from the Moshi
 * instance.
 */
package com.quadator.askadoubt.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SubTitleItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubTitleItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "text")

    override fun toString(): String =
        buildString(34) {
            append("GeneratedJsonAdapter(").append("SubTitleItem").append(')')
        }

    override fun fromJson(reader: JsonReader): SubTitleItem {
        reader.beginObject()
        var text: String? = null
        while (reader.hasNext()) {
            // selectName returns 0 when the name is "text" and -1 for any other name.
            when (reader.selectName(options)) {
                0 -> text = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both the name and its value keeps the reader lined up on the next
                    // name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing "text" key or a JSON null leaves text as null.
        return SubTitleItem(
            text = text
        )
    }

    override fun toJson(writer: JsonWriter, value_: SubTitleItem?) {
        // Null items are rejected here, so callers must wrap the adapter in nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}
