/*
 * Converts Benefits to and from a JSON object with "text" and "icon" keys. A single nullable
 * String adapter from Moshi serves both fields, since they share a type. fromJson fills locals and
 * skips unknown keys; toJson writes text and then icon.
 */
package com.quadator.consumption.entitiesModule.batchGroup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BenefitsJsonAdapter(moshi: Moshi) : JsonAdapter<Benefits>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text", "icon")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "text")

    /**
     * 30 = 21 for the prefix, 8 for the class name and 1 for the parenthesis, the exact label
     * length.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Benefits").append(')')
    }

    override fun fromJson(reader: JsonReader): Benefits {
        var text: String? = null
        var icon: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either key stores null. A key absent from the object also leaves
                // the field null, so afterwards the two cases cannot be told apart.
                0 -> text = nullableStringAdapter.fromJson(reader)
                1 -> icon = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Benefits(
            text = text,
            icon = icon,
        )
    }

    override fun toJson(writer: JsonWriter, value_: Benefits?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.endObject()
    }
}
