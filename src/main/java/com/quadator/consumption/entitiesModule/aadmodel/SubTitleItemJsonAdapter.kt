/*
 * Reads and writes a SubTitleItem as a JSON object with a single text key, passing the string
 * value to a nullable String adapter from Moshi. Unknown keys are skipped on read, and a missing
 * text key yields a null text.
 */
package com.quadator.consumption.entitiesModule.aadmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SubTitleItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubTitleItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "text")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("SubTitleItem").append(')')
    }

    override fun fromJson(reader: JsonReader): SubTitleItem {
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // The name must be skipped separately because selectName does not consume a
                    // name it fails to match.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> text = this.nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return SubTitleItem(text = text)
    }

    override fun toJson(writer: JsonWriter, value: SubTitleItem?) {
        if (value == null) {
            // Null values are rejected here; wrapping with nullSafe() lets them through.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        this.nullableStringAdapter.toJson(writer, value.text)
        writer.endObject()
    }
}
