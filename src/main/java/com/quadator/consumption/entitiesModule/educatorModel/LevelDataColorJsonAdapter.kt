/*
 * Converts LevelDataColor to and from a two-key JSON object using Moshi's streaming reader and
 * writer, with one String adapter shared by both fields. Unknown keys are skipped, absent keys
 * stay null, and toJson always writes primary then secondary.
 */
package com.quadator.consumption.entitiesModule.educatorModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class LevelDataColorJsonAdapter(moshi: Moshi) : JsonAdapter<LevelDataColor>() {
    private val options: JsonReader.Options = JsonReader.Options.of("primary", "secondary")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "primary")

    override fun toString(): String {
        // Capacity 36 fits the label "GeneratedJsonAdapter(LevelDataColor)" exactly.
        val sb = StringBuilder(36)
        sb.append("GeneratedJsonAdapter(").append("LevelDataColor").append(')')
        return sb.toString()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): LevelDataColor {
        reader.beginObject()
        var primary: String? = null
        var secondary: String? = null
        while (reader.hasNext()) {
            // Index 0 is primary and 1 is secondary, following the options order. For example,
            // {"secondary":"x","extra":1} yields primary null and secondary "x".
            when (reader.selectName(options)) {
                0 -> primary = nullableStringAdapter.fromJson(reader)
                1 -> secondary = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LevelDataColor(primary, secondary)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: LevelDataColor?) {
        // Writing a null LevelDataColor throws rather than emitting JSON null, so nullable call
        // sites need the nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("primary")
        nullableStringAdapter.toJson(writer, value_.primary)
        writer.name("secondary")
        nullableStringAdapter.toJson(writer, value_.secondary)
        writer.endObject()
    }
}
