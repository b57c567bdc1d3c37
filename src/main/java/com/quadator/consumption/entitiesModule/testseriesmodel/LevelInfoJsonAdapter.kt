/*
 * Converts LevelInfo to and from a JSON object with the keys "goal" and "level_id". The
 * constructor fetches one Moshi adapter per property. fromJson loops over the object's keys, sends
 * each known value to its adapter and then builds the instance. toJson writes both keys in a fixed
 * order, goal first.
 */
package com.quadator.consumption.entitiesModule.testseriesmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "RedundantVisibilityModifier", "SpacingAroundParens")
public class LevelInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LevelInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("goal",
      "level_id")

    private val goalAdapter: JsonAdapter<AuthorGoalInfo?> = moshi.adapter(AuthorGoalInfo::class.java,
      emptySet(), "goal")

    /**
     * javaObjectType gives the boxed Integer class, so this adapter can yield null for level_id
     * instead of a primitive int.
     */
    private val levelIdAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "level_id")

    /**
     * The capacity of 31 equals 21 for "GeneratedJsonAdapter(", 9 for "LevelInfo" and 1 for ")".
     */
    public override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("LevelInfo").append(')')
    }

    public override fun fromJson(reader: JsonReader): LevelInfo {
        var goal: AuthorGoalInfo? = null
        var level_id: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "goal" and 1 for "level_id", following their order in
            // options, or -1 for any other key.
            when (reader.selectName(options)) {
                0 -> goal = goalAdapter.fromJson(reader)
                1 -> level_id = levelIdAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the whole value, even a nested object, keeps the reader on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LevelInfo(
            goal = goal,
            level_id = level_id
        )
    }

    public override fun toJson(writer: JsonWriter, value_: LevelInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("goal")
        goalAdapter.toJson(writer, value_.goal)
        // The name is written even when level_id is null.
        writer.name("level_id")
        levelIdAdapter.toJson(writer, value_.level_id)
        writer.endObject()
    }
}
