/*
 * Converts CombatItemDetailsReward to and from a JSON object keyed "content" and "header", where
 * "header" carries the title property. The options table fixes the index order that fromJson's
 * when branches rely on. One nullable String adapter serves both fields in both directions.
 */
package com.quadator.planner.combatbottomsheet.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CombatItemDetailsRewardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CombatItemDetailsReward>() {
    /**
     * Index order must match the when branches in fromJson: 0 is content and 1 is header.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content", "header")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "content")

    /**
     * Capacity 45 is the exact result length: 21 characters of prefix, 23 of class name and one
     * closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(")
        append("CombatItemDetailsReward")
        append(')')
    }

    override fun fromJson(reader: JsonReader): CombatItemDetailsReward {
        var content: String? = null
        var header: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped along with their values. A missing key leaves
            // its field null, and a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> content = nullableStringAdapter.fromJson(reader)
                1 -> header = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CombatItemDetailsReward(
            content = content,
            title = header
        )
    }

    override fun toJson(writer: JsonWriter, value_: CombatItemDetailsReward?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        nullableStringAdapter.toJson(writer, value_.content)
        writer.name("header")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
