/*
 * Maps an ItemDetailsAvailableLanguages to and from a JSON object with the keys code, color,
 * display_name, icon_url and stroke. fromJson walks the object once and matches each key against
 * the options table. It then hands the value to an Int or String sub-adapter obtained from the
 * supplied Moshi at construction. toJson writes the same five keys in the same order. Every field
 * is nullable, so a key missing from the input leaves its field null.
 */
package com.quadator.consumption.entitiesModule.combatModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ItemDetailsAvailableLanguagesJsonAdapter(moshi: Moshi) : JsonAdapter<ItemDetailsAvailableLanguages>() {
    /**
     * selectName returns a key's position in this table, so the branches in fromJson must keep the
     * same numbering: code is 0 and stroke is 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "color", "display_name",
            "icon_url", "stroke")

    /**
     * The boxed Integer type lets code come back as null rather than as a primitive.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "code")

    /**
     * One String adapter is shared by color, display_name, icon_url and stroke.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "color")

    /**
     * The capacity 51 is the exact length of the result: 21 characters of prefix, 29 of class name
     * and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("ItemDetailsAvailableLanguages").append(')') }

    override fun fromJson(reader: JsonReader): ItemDetailsAvailableLanguages {
        var code: Int? = null
        var color: String? = null
        var displayName: String? = null
        var iconUrl: String? = null
        var stroke: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key yields -1, and both the name and its value are skipped. If a key
            // appears twice, the later value overwrites the earlier one.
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

    override fun toJson(writer: JsonWriter, value: ItemDetailsAvailableLanguages?) {
        // Only a non-null value can be written here; a null value has to be handled by a nullSafe
        // wrapper around this adapter.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableIntAdapter.toJson(writer, value.code)
        writer.name("color")
        nullableStringAdapter.toJson(writer, value.color)
        writer.name("display_name")
        nullableStringAdapter.toJson(writer, value.displayName)
        writer.name("icon_url")
        nullableStringAdapter.toJson(writer, value.iconUrl)
        writer.name("stroke")
        nullableStringAdapter.toJson(writer, value.stroke)
        writer.endObject()
    }
}
