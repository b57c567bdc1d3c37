/*
 * Reads and writes QuizItemDetailsSyllabus JSON with Moshi, using one nullable String adapter for
 * all three properties. fromJson indexes each key against the options table, skips unknown keys
 * and builds the object from whatever it found, so an empty object yields all nulls. toJson writes
 * the three keys in a fixed order.
 */
package com.quadator.planner.testbottomsheet.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class QuizItemDetailsSyllabusJsonAdapter(moshi: Moshi) :
    JsonAdapter<QuizItemDetailsSyllabus>() {
    /**
     * Index 0 is color, 1 is name and 2 is concepts. These indices must line up with the branches
     * in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("color", "name", "concepts")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "color"
        )

    override fun toString(): String = "GeneratedJsonAdapter(QuizItemDetailsSyllabus)"

    /**
     * A key that repeats overwrites its earlier value, and a key that is missing leaves its
     * property null.
     */
    override fun fromJson(reader: JsonReader): QuizItemDetailsSyllabus {
        var color: String? = null
        var name: String? = null
        var concepts: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> color = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> concepts = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both the name and the value keeps the reader positioned on the next
                    // key, even when the value is a nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return QuizItemDetailsSyllabus(
            color = color,
            name = name,
            concepts = concepts
        )
    }

    /**
     * Null is rejected because an object is always written here. Wrapping the adapter with
     * nullSafe() is required for nullable output.
     */
    override fun toJson(writer: JsonWriter, value_: QuizItemDetailsSyllabus?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Key names match the fromJson options so that written output parses back into an equal
        // object.
        writer.beginObject()
        writer.name("color")
        nullableStringAdapter.toJson(writer, value_.color)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("concepts")
        nullableStringAdapter.toJson(writer, value_.concepts)
        writer.endObject()
    }
}
