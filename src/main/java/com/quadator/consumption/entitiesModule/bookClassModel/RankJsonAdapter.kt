/*
 * Maps a JSON object with goal_name, goal_uid, rank and views keys to a Rank and back. Reading
 * dispatches each key through the options table to a shared String or Int adapter and ignores
 * unrecognised keys. Writing always emits the four keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.bookClassModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RankJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Rank>() {
    /**
     * The index of each name is the branch number in fromJson, so this order and those branches
     * must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("goal_name", "goal_uid", "rank",
            "views")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "goalName")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "rank")

    /**
     * The capacity 26 equals the result length: 21 for "GeneratedJsonAdapter(", 4 for "Rank" and 1
     * for ")".
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Rank").append(')')
    }

    /**
     * Keys that are missing leave their field null, and for a repeated key the last value wins.
     */
    override fun fromJson(reader: JsonReader): Rank {
        var goalName: String? = null
        var goalUid: String? = null
        var rank: Int? = null
        var views: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> goalName = nullableStringAdapter.fromJson(reader)
                1 -> goalUid = nullableStringAdapter.fromJson(reader)
                2 -> rank = nullableIntAdapter.fromJson(reader)
                3 -> views = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes the unmatched value, including nested structures, so the next
                    // hasNext sees the following key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Rank(
                goalName = goalName,
                goalUid = goalUid,
                rank = rank,
                views = views
        )
    }

    /**
     * A null Rank throws, while null fields are written through the nullable adapters, subject to
     * the writer's null handling.
     */
    override fun toJson(writer: JsonWriter, value: Rank?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("goal_name")
        nullableStringAdapter.toJson(writer, value.goalName)
        writer.name("goal_uid")
        nullableStringAdapter.toJson(writer, value.goalUid)
        writer.name("rank")
        nullableIntAdapter.toJson(writer, value.rank)
        writer.name("views")
        nullableIntAdapter.toJson(writer, value.views)
        writer.endObject()
    }
}
