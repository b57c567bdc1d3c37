/*
 * Converts ItemDetailsAvailableLanguages to and from a JSON object with five keys, mapping
 * display_name and icon_url onto camel-case properties. Two shared adapters do the value work: a
 * nullable Int adapter for code and one nullable String adapter for the four text fields. fromJson
 * fills locals in whatever key order arrives, then builds the object once the JSON object ends.
 */
package com.quadator.planner.combatbottomsheet.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ItemDetailsAvailableLanguagesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ItemDetailsAvailableLanguages>() {
    /**
     * Indices 0 to 4 follow this order and are what fromJson's when branches test; the Kotlin
     * property names play no part in matching.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "color", "display_name", "icon_url",
            "stroke")

    /**
     * javaObjectType requests the boxed Integer adapter, which can represent a nullable Int where
     * the primitive int cannot.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "code")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "color")

    /**
     * 51 = 21 for the prefix, 29 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(")
        append("ItemDetailsAvailableLanguages")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ItemDetailsAvailableLanguages {
        var code: Int? = null
        var color: String? = null
        var displayName: String? = null
        var iconUrl: String? = null
        var stroke: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For input {"code": 3, "extra": 1}, code becomes 3, "extra" hits -1 and is skipped,
            // and the four strings stay null.
            when (reader.selectName(options)) {
                0 -> code = nullableIntAdapter.fromJson(reader)
                1 -> color = nullableStringAdapter.fromJson(reader)
                2 -> displayName = nullableStringAdapter.fromJson(reader)
                3 -> iconUrl = nullableStringAdapter.fromJson(reader)
                4 -> stroke = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ItemDetailsAvailableLanguages(
            code = code,
            color = color,
            displayName = displayName,
            iconUrl = iconUrl,
            stroke = stroke
        )
    }

    override fun toJson(writer: JsonWriter, value_: ItemDetailsAvailableLanguages?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableIntAdapter.toJson(writer, value_.code)
        writer.name("color")
        nullableStringAdapter.toJson(writer, value_.color)
        writer.name("display_name")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.name("icon_url")
        nullableStringAdapter.toJson(writer, value_.iconUrl)
        writer.name("stroke")
        nullableStringAdapter.toJson(writer, value_.stroke)
        writer.endObject()
    }
}
