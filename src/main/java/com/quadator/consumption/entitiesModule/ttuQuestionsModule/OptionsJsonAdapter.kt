/*
 * Converts Options to and from a JSON object with the keys uid, content and rank. Reading fills
 * three locals as keys arrive, in any order, and builds the object only after the closing brace.
 * Writing emits the three keys in a fixed order. The string adapter serves both text fields and
 * the integer adapter serves the rank; both come from the Moshi instance passed in at
 * construction.
 */
package com.quadator.consumption.entitiesModule.ttuQuestionsModule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OptionsJsonAdapter(moshi: Moshi) : JsonAdapter<Options>() {
    /**
     * Positions here are the indexes that selectName returns in fromJson, so any reordering of
     * these names must be matched in its when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("uid", "content", "rank")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "uid"
    )

    /**
     * Requests the boxed Integer type rather than the primitive int, matching the nullable Int?
     * rank.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(),
        "rank"
    )

    /**
     * Capacity 29 is the exact length of "GeneratedJsonAdapter(Options)": 21 + 7 + 1.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Options").append(')')
    }

    override fun fromJson(reader: JsonReader): Options {
        // A key absent from the input leaves its field null, and a key repeated in the input keeps
        // its last value.
        var uid: String? = null
        var content: String? = null
        var rank: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uid = nullableStringAdapter.fromJson(reader)
                1 -> content = nullableStringAdapter.fromJson(reader)
                2 -> rank = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Options(
            uid = uid,
            content = content,
            rank = rank
        )
    }

    override fun toJson(writer: JsonWriter, value_: Options?) {
        // Null is rejected here rather than written; the message names nullSafe() as the way to
        // accept it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every name is written even when its value is null; whether null fields appear in the
        // output is left to the writer's serializeNulls setting.
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value_.content)
        writer.name("rank")
        nullableIntAdapter.toJson(writer, value_.rank)
        writer.endObject()
    }
}
