/*
 * Reads and writes FeedbackBoxInfo as a JSON object, mapping the key title to label and
 * placeholder_text to hint. Both values go through one nullable string adapter taken from Moshi.
 * Missing keys or JSON nulls give null fields, and unknown keys are skipped.
 */
package com.quadator.consumption.entitiesModule.batchrating

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FeedbackBoxInfoJsonAdapter(moshi: Moshi) : JsonAdapter<FeedbackBoxInfo>() {
    /**
     * Index 0 is title and index 1 is placeholder_text, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "placeholder_text")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "label")
    override fun toString(): String {
        // The capacity of 37 is the exact length built: 21 + 15 + 1.
        return buildString(37) {
            append("GeneratedJsonAdapter(")
            append("FeedbackBoxInfo")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): FeedbackBoxInfo {
        var label: String? = null
        var hint: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> label = nullableStringAdapter.fromJson(reader)
                1 -> hint = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // On -1, selectName has not consumed the name, so the name must be skipped
                    // first and then its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FeedbackBoxInfo(label = label, hint = hint)
    }

    override fun toJson(writer: JsonWriter, value: FeedbackBoxInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.label)
        writer.name("placeholder_text")
        nullableStringAdapter.toJson(writer, value.hint)
        writer.endObject()
    }
}
