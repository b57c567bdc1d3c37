/*
 * Reads and writes LevelInfo JSON objects with Moshi. fromJson matches keys against options and
 * reads each value through a nullable Int, Goal or Long adapter. It then calls the constructor
 * directly, with no mask or reflection, because the LevelInfo constructor declares no default
 * values. toJson writes the three keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.commonModels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LevelInfoJsonAdapter(moshi: Moshi) : JsonAdapter<LevelInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("level_id", "goal",
        "follower_count")

    /**
     * The boxed Integer type lets the adapter return null for JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "levelId")

    private val nullableGoalAdapter: JsonAdapter<Goal?> = moshi.adapter(Goal::class.java,
        emptySet(), "goal")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "follower_count")

    override fun toString(): String = "GeneratedJsonAdapter(LevelInfo)"

    override fun fromJson(reader: JsonReader): LevelInfo {
        var levelId: Int? = null
        var goal: Goal? = null
        var follower_count: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key repeats, the later value overwrites the earlier one.
                0 -> levelId = nullableIntAdapter.fromJson(reader)
                1 -> goal = nullableGoalAdapter.fromJson(reader)
                2 -> follower_count = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key missing from the input stays null here, the same result as an explicit JSON null.
        return LevelInfo(
            levelId = levelId,
            goal = goal,
            follower_count = follower_count
        )
    }

    /**
     * A null value throws; callers that need to write null must wrap the adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: LevelInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("level_id")
        nullableIntAdapter.toJson(writer, value.levelId)
        writer.name("goal")
        nullableGoalAdapter.toJson(writer, value.goal)
        writer.name("follower_count")
        nullableLongAdapter.toJson(writer, value.follower_count)
        writer.endObject()
    }
}
