/*
 * Moshi adapter for AvailableReportOptionItem, in which every property is optional. fromJson
 * collects whichever of the three known keys appear, skips all others, and builds the item with
 * null for anything missing or explicitly null. toJson passes each property, null or not, to its
 * adapter in a fixed key order; whether nulls appear in the output depends on the writer's
 * serializeNulls setting.
 */
package com.quadator.community.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AvailableReportOptionItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<AvailableReportOptionItem>() {
    private val options =
        JsonReader.Options.of("is_custom_text_allowed", "type", "value")

    /**
     * javaObjectType asks Moshi for the boxed Boolean adapter, which accepts JSON null; the same
     * holds for Int below.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isCustomTextAllowed")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "type")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "value")

    /**
     * Capacity 47 matches the output: 21 prefix characters, 25 for the class name and 1 closing
     * parenthesis.
     */
    override fun toString() = buildString(47) {
        append("GeneratedJsonAdapter(")
        append("AvailableReportOptionItem")
        append(')')
    }

    override fun fromJson(reader: JsonReader): AvailableReportOptionItem {
        var isCustomTextAllowed: Boolean? = null
        var type: Int? = null
        var value: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> isCustomTextAllowed = nullableBooleanAdapter.fromJson(reader)
                1 -> type = nullableIntAdapter.fromJson(reader)
                2 -> value = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, nested objects included, so unknown keys
                    // never fail parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return AvailableReportOptionItem(
            isCustomTextAllowed = isCustomTextAllowed,
            type = type,
            value = value
        )
    }

    override fun toJson(writer: JsonWriter, value_: AvailableReportOptionItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("is_custom_text_allowed")
        nullableBooleanAdapter.toJson(writer, value_.isCustomTextAllowed)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value_.type)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
