/*
 * Converts CombatItemDetailsSyllabus to and from a JSON object keyed "header", "content" and
 * "color", renaming header to name and content to concepts. fromJson matches keys against the
 * options table by index and fills three nullable locals. toJson writes the same three keys in the
 * same order, using one shared String adapter.
 */
package com.quadator.planner.combatbottomsheet.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CombatItemDetailsSyllabusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CombatItemDetailsSyllabus>() {
    /**
     * Positions 0, 1 and 2 are the branch numbers in fromJson, so reordering these names also
     * requires changing the when.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("header", "content", "color")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * 47 = 21 prefix characters + 25 for the class name + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(")
        append("CombatItemDetailsSyllabus")
        append(')')
    }

    override fun fromJson(reader: JsonReader): CombatItemDetailsSyllabus {
        var _name: String? = null
        var concepts: String? = null
        var color: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 marks a key not in options, and both its name and value are skipped. Keys absent
            // from the input stay null.
            when (reader.selectName(options)) {
                0 -> _name = nullableStringAdapter.fromJson(reader)
                1 -> concepts = nullableStringAdapter.fromJson(reader)
                2 -> color = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CombatItemDetailsSyllabus(
            name = _name,
            concepts = concepts,
            color = color
        )
    }

    /**
     * Each key is written even when its property is null; whether it appears in the output depends
     * on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: CombatItemDetailsSyllabus?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value_.concepts)
        writer.name("color")
        nullableStringAdapter.toJson(writer, value_.color)
        writer.endObject()
    }
}
