/*
 * Reads and writes LevelInfo as a JSON object keyed goal_wise, max_level_id and level_id. fromJson
 * walks the object once, sends each recognised key by its index in options to a list-of-strings or
 * boxed-integer adapter, skips anything else, and then builds LevelInfo from whatever it found.
 * toJson requires a non-null value and writes all three keys in the same order.
 */
package com.quadator.presubscription.data.playlist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class LevelInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LevelInfo>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("goal_wise", "max_level_id", "level_id")
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java,
            ),
            emptySet(), "goalWise"
        )
    /**
     * One boxed Integer adapter serves both max_level_id and level_id; javaObjectType asks Moshi
     * for the boxed Integer adapter, which reads JSON null as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(), "maxLevelId"
        )

    override fun toString(): String = "GeneratedJsonAdapter(LevelInfo)"

    override fun fromJson(reader: JsonReader): LevelInfo {
        var goalWise: List<String>? = null
        var maxLevelId: Int? = null
        var levelId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> goalWise = nullableListOfStringAdapter.fromJson(reader)
                1 -> maxLevelId = nullableIntAdapter.fromJson(reader)
                2 -> levelId = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LevelInfo(
            goalWise = goalWise,
            maxLevelId = maxLevelId,
            levelId = levelId
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: LevelInfo?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("goal_wise")
        nullableListOfStringAdapter.toJson(writer, value.goalWise)
        writer.name("max_level_id")
        nullableIntAdapter.toJson(writer, value.maxLevelId)
        writer.name("level_id")
        nullableIntAdapter.toJson(writer, value.levelId)
        writer.endObject()
    }
}
