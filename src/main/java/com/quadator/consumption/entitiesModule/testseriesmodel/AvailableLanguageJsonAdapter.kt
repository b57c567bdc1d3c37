/*
 * Converts AvailableLanguage objects to and from JSON objects with the keys code, color,
 * display_name, icon_url and stroke. It uses Moshi's adapter for a nullable Int and one shared
 * nullable String adapter for the four text fields. fromJson walks the object once, matches each
 * key against the options table, ignores unknown keys and then builds the data class. toJson
 * writes the five keys back in that same fixed order.
 */
package com.quadator.consumption.entitiesModule.testseriesmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AvailableLanguageJsonAdapter(moshi: Moshi) : JsonAdapter<AvailableLanguage>() {
    /**
     * The index order here is what selectName returns and what the when branches in fromJson
     * match, so adding or reordering names means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "color", "display_name", "icon_url", "stroke")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "code")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
            "color")

    public override fun toString(): kotlin.String = buildString(39) { append("GeneratedJsonAdapter(").append("AvailableLanguage").append(')') }

    public override fun fromJson(reader: JsonReader): AvailableLanguage {
        var code: Int? = null
        var readColor: String? = null
        var color: String? = null
        var icon_url: String? = null
        var readStroke: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The local names do not follow the keys: index 1 (color) goes to readColor, and index
            // 2 (display_name) goes to the local named color, which is then passed as display_name
            // below.
            when (reader.selectName(options)) {
                0 -> code = nullableIntAdapter.fromJson(reader)
                1 -> readColor = nullableStringAdapter.fromJson(reader)
                2 -> color = nullableStringAdapter.fromJson(reader)
                3 -> icon_url = nullableStringAdapter.fromJson(reader)
                4 -> readStroke = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
            }
        }
        reader.endObject()
        return AvailableLanguage(
            code = code,
            color = readColor,
            display_name = color,
            icon_url = icon_url,
            stroke = readStroke
        )
    }

    public override fun toJson(writer: JsonWriter, value_: AvailableLanguage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableIntAdapter.toJson(writer, value_.code)
        writer.name("color")
        nullableStringAdapter.toJson(writer, value_.color)
        writer.name("display_name")
        nullableStringAdapter.toJson(writer, value_.display_name)
        writer.name("icon_url")
        nullableStringAdapter.toJson(writer, value_.icon_url)
        writer.name("stroke")
        nullableStringAdapter.toJson(writer, value_.stroke)
        writer.endObject()
    }
}
