/*
 * Converts LevelInfo to and from a JSON object with the keys follower_count and level_id. Both
 * keys go through one nullable Int adapter, which is taken from the Moshi instance at
 * construction. fromJson accepts the keys in any order and ignores any others, and toJson writes
 * both keys in a fixed order.
 */
package com.quadator.askadoubt.model.classdoubts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LevelInfoJsonAdapter(moshi: Moshi) : JsonAdapter<LevelInfo>() {

    /**
     * selectName returns the position of a matched key in this list, 0 or 1, and the when in
     * fromJson relies on that position, so reordering these names means renumbering those
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("follower_count", "level_id")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "followerCount")

    override fun toString(): String = "GeneratedJsonAdapter(${"LevelInfo"})"

    override fun fromJson(reader: JsonReader): LevelInfo {
        // A key absent from the input leaves its local null, and a repeated key keeps its last
        // value.
        var followerCount: Int? = null
        var levelId: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> followerCount = nullableIntAdapter.fromJson(reader)
                1 -> levelId = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LevelInfo(
            followerCount = followerCount,
            levelId = levelId
        )
    }

    override fun toJson(writer: JsonWriter, value: LevelInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("follower_count")
        nullableIntAdapter.toJson(writer, value.followerCount)
        writer.name("level_id")
        nullableIntAdapter.toJson(writer, value.levelId)
        writer.endObject()
    }
}
