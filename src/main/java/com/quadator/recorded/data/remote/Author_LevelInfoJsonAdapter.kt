/*
 * Converts `Author.LevelInfo` to and from JSON with Moshi. It reads `level_id` as an Int,
 * `follower_count` as a Long and the nested `goal` object through a `Goal` adapter taken from the
 * same `Moshi` instance. `fromJson` collects the three values into locals, skipping unknown keys
 * and leaving absent ones null. It then passes them to the constructor, and `toJson` writes them
 * back under the same keys.
 */
package com.quadator.recorded.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class Author_LevelInfoJsonAdapter(moshi: Moshi) : JsonAdapter<Author.LevelInfo>() {
    /**
     * Index order here (0 `level_id`, 1 `goal`, 2 `follower_count`) must match the branches in
     * `fromJson`.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("level_id", "goal",
            "follower_count")
    /**
     * A boxed `Int` adapter lets a JSON null pass through as null. A number outside the Int range
     * makes the reader throw rather than wrap.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "levelId")
    private val nullableGoalAdapter: JsonAdapter<Author.Goal?> = moshi.adapter(Author.Goal::class.java, emptySet(), "goal")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "follower_count")

    override fun toString(): String = "GeneratedJsonAdapter(Author.LevelInfo)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Author.LevelInfo {
        var levelId: Int? = null
        var goal: Author.Goal? = null
        var followerCount: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> levelId = nullableIntAdapter.fromJson(reader)
                // The nested object is parsed by the delegate, which consumes it completely before
                // the loop asks for the next key.
                1 -> goal = nullableGoalAdapter.fromJson(reader)
                2 -> followerCount = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The model's property keeps the snake_case name `follower_count`, so the local
        // `followerCount` is passed to it explicitly here and read back by that name in `toJson`.
        return Author.LevelInfo(
            levelId = levelId,
            goal = goal,
            follower_count = followerCount
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: Author.LevelInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("level_id")
        nullableIntAdapter.toJson(writer, value_.levelId)
        writer.name("goal")
        nullableGoalAdapter.toJson(writer, value_.goal)
        writer.name("follower_count")
        nullableLongAdapter.toJson(writer, value_.follower_count)
        writer.endObject()
    }
}
