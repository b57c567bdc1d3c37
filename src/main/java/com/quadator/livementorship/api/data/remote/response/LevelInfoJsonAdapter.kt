/*
 * Converts a LevelInfo to and from a JSON object with the keys level_id, goal and follower_count.
 * Every field is nullable, so fromJson treats a JSON null and a missing key the same way and
 * leaves the field null. Unknown keys are ignored. toJson passes each value, null or not, to its
 * adapter under its key.
 */
package com.quadator.livementorship.api.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LevelInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LevelInfo>() {
    /**
     * selectName returns these indices 0 to 2 in this order, which the when branches in fromJson
     * rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("level_id", "goal",
        "follower_count")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "levelId")

    /**
     * Nested goal objects are parsed by whatever adapter the Moshi instance supplies for Goal.
     */
    private val nullableGoalAdapter: JsonAdapter<Goal?> = moshi.adapter<Goal?>(Goal::class.java,
        emptySet(), "goal")

    /**
     * Uses a boxed Long, so follower counts beyond the Int range still fit and null is allowed.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
        emptySet(), "follower_count")

    override fun toString(): String = "GeneratedJsonAdapter(" + "LevelInfo" + ')'

    override fun fromJson(reader: JsonReader): LevelInfo {
        // No presence tracking is needed, because every constructor argument accepts null.
        var levelId: Int? = null
        var goal: Goal? = null
        var follower_count: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> levelId = nullableIntAdapter.fromJson(reader)
                1 -> goal = nullableGoalAdapter.fromJson(reader)
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                2 -> follower_count = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LevelInfo(
                levelId = levelId,
                goal = goal,
                follower_count = follower_count
        )
    }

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
