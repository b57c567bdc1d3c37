/*
 * Reads and writes CombatItemDetailsSyllabus as a JSON object with keys header, content and color.
 * fromJson loops over the object's names and resolves each one to an index through options. It
 * reads each value with a single nullable string adapter, then builds the data class. toJson
 * writes the three keys in the same order. beginObject and endObject must bracket the loop, or the
 * reader is left partway through the object.
 */
package com.quadator.consumption.entitiesModule.combatModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class CombatItemDetailsSyllabusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CombatItemDetailsSyllabus>() {
    /**
     * Positions 0, 1 and 2 correspond to name, concepts and color in the when of fromJson, so
     * reordering this list without changing the branches would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "header", "content", "color"
    )

    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java, emptySet(), "name"
        )

    override fun toString(): String =
        buildString(47) {
            append("GeneratedJsonAdapter(").append("CombatItemDetailsSyllabus").append(')')
        }

    override fun fromJson(reader: JsonReader): CombatItemDetailsSyllabus {
        reader.beginObject()
        var name: String? = null
        var concepts: String? = null
        var color: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> concepts = nullableStringAdapter.fromJson(reader)
                2 -> color = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated key overwrites the earlier value, and a missing key leaves its field null.
        return CombatItemDetailsSyllabus(
            name = name, concepts = concepts, color = color
        )
    }

    override fun toJson(writer: JsonWriter, value: CombatItemDetailsSyllabus?) {
        // Only a null top-level value throws; null string fields inside a value are still written
        // through the nullable adapter.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value.concepts)
        writer.name("color")
        nullableStringAdapter.toJson(writer, value.color)
        writer.endObject()
    }
}
