/*
 * Converts CombatItemDetailsReward to and from a JSON object with keys content and header.
 * fromJson matches each key against options and reads its value through one shared nullable string
 * adapter. toJson writes both keys, in that order, through the same adapter.
 */
package com.quadator.consumption.entitiesModule.combatModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class CombatItemDetailsRewardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CombatItemDetailsReward>() {
    /**
     * The index order here must match the when branches in fromJson, where content is 0 and header
     * is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content", "header")

    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java, emptySet(), "content"
        )

    override fun toString(): String =
        buildString(45) {
            append("GeneratedJsonAdapter(").append("CombatItemDetailsReward").append(')')
        }

    override fun fromJson(reader: JsonReader): CombatItemDetailsReward {
        reader.beginObject()
        var content: String? = null
        var title: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> content = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped, both name and value, so extra fields are ignored
                    // instead of failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key missing from the input leaves its field null, so {} yields both fields null.
        return CombatItemDetailsReward(
            content = content,title = title
        )
    }

    override fun toJson(writer: JsonWriter, value: CombatItemDetailsReward?) {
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
