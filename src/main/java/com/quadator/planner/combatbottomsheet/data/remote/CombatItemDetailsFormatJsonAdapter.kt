/*
 * Converts a CombatItemDetailsFormat to and from a JSON object with the keys content and header,
 * both optional strings.
 */
package com.quadator.planner.combatbottomsheet.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for [CombatItemDetailsFormat].
 */
class CombatItemDetailsFormatJsonAdapter(moshi: Moshi) : JsonAdapter<CombatItemDetailsFormat>() {

    /**
     * Index 0 maps to content and index 1 to header, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("content", "header")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "content")

    /**
     * Both fields start null and stay null when their key is absent or JSON null, so {} yields a
     * format with no content and no title, and unknown keys are skipped.
     */
    override fun fromJson(reader: JsonReader): CombatItemDetailsFormat {
        var content: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> content = stringAdapter.fromJson(reader)
                1 -> title = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CombatItemDetailsFormat(
            content,
            title
        )
    }

    /**
     * Null fields go through the shared string adapter as JSON null, but a null format object
     * throws, so nullable use needs nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: CombatItemDetailsFormat?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.name("header")
        stringAdapter.toJson(writer, value.title)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = 45
        return StringBuilder(sb).apply {
            append("GeneratedJsonAdapter(")
            append("CombatItemDetailsFormat")
            append(')')
        }.toString()
    }
}
