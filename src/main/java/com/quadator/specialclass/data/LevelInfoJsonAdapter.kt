/*
 * Reads and writes LevelInfo JSON objects for Moshi. fromJson collects follower_count, level_id
 * and goal in any order and skips unknown keys. It never fails on a missing or null field, because
 * all three stay nullable. toJson writes the three keys in a fixed order.
 */
package com.quadator.specialclass.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LevelInfoJsonAdapter(moshi: Moshi) : JsonAdapter<LevelInfo>() {
    private val options = JsonReader.Options.of("follower_count", "level_id", "goal")
    /**
     * One boxed Int adapter serves both follower_count and level_id; the boxed type keeps a JSON
     * null readable as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "followerCount")
    private val nullableGoalAdapter: JsonAdapter<Goal?> = moshi.adapter(Goal::class.java, emptySet(), "goal")

    override fun toString(): String = StringBuilder(31).append("GeneratedJsonAdapter(").append("LevelInfo").append(')').toString()

    override fun fromJson(reader: JsonReader): LevelInfo {
        reader.beginObject()
        var followerCount: Int? = null
        var levelId: Int? = null
        var goal: Goal? = null
        while (reader.hasNext()) {
            // Indexes follow options (0 is follower_count, 1 is level_id, 2 is goal), and -1 marks
            // an unlisted key whose name and value are skipped; with duplicate keys the last one
            // wins.
            when (reader.selectName(options)) {
                0 -> followerCount = nullableIntAdapter.fromJson(reader)
                1 -> levelId = nullableIntAdapter.fromJson(reader)
                2 -> goal = nullableGoalAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return LevelInfo(followerCount = followerCount, levelId = levelId, goal = goal)
    }

    override fun toJson(writer: JsonWriter, value_: LevelInfo?) {
        // Writing a null LevelInfo throws; use nullSafe() to emit a JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("follower_count")
        nullableIntAdapter.toJson(writer, value_.followerCount)
        writer.name("level_id")
        nullableIntAdapter.toJson(writer, value_.levelId)
        writer.name("goal")
        nullableGoalAdapter.toJson(writer, value_.goal)
        writer.endObject()
    }
}
