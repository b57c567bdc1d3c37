/*
 * Reads and writes CombatItemDetailsFormat as a JSON object with the keys content and header, the
 * latter mapped to title. Both fields are optional and share one nullable String adapter, and
 * unknown keys are skipped.
 */
package com.quadator.consumption.entitiesModule.combatModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CombatItemDetailsFormatJsonAdapter(moshi: Moshi) : JsonAdapter<CombatItemDetailsFormat>() {
    /**
     * selectName returns 0 for content, 1 for header and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "content",
            "header")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "content")

    /**
     * The capacity 45 is the exact length of the result: 21 for GeneratedJsonAdapter( plus 23 for
     * the class name plus 1 for the parenthesis.
     */
    override fun toString(): String = StringBuilder(45)
            .append("GeneratedJsonAdapter(").append("CombatItemDetailsFormat").append(')')
            .toString()

    override fun fromJson(reader: JsonReader): CombatItemDetailsFormat {
        reader.beginObject()
        var content: String? = null
        var title: String? = null
        // With no required fields, an empty object {} yields a value with both fields null, and a
        // repeated key keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> content = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CombatItemDetailsFormat(
                content = content,
                title = title
        )
    }

    override fun toJson(writer: JsonWriter, value: CombatItemDetailsFormat?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        nullableStringAdapter.toJson(writer, value.content)
        writer.name("header")
        nullableStringAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}
