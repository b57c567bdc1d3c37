/*
 * Converts Author.LevelInfo to and from a JSON object with the keys level_id, goal and
 * follower_count. fromJson walks the object once and sends each key, by its index in options, to a
 * boxed Int adapter, a nested Author.Goal adapter or a boxed Long adapter. All three adapters come
 * from the Moshi instance at construction. toJson emits the three keys in that fixed order.
 */
package com.quadator.recorded.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Author_LevelInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Author.LevelInfo>() {

    /**
     * Indices 0, 1 and 2 here are the branch numbers used in fromJson, so this key order must stay
     * in step with them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "level_id", "goal", "follower_count"
    )

    /**
     * javaObjectType requests java.lang.Integer rather than primitive int, so the adapter's type
     * allows null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi
        .adapter(Int::class.javaObjectType, emptySet(),
            "levelId"
        )

    private val nullableGoalAdapter: JsonAdapter<Author.Goal?> = moshi
        .adapter(Author.Goal::class.java, emptySet(),
            "goal"
        )

    /**
     * The boxed Long type is requested here for the same reason as the Int adapter.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi
        .adapter(Long::class.javaObjectType, emptySet(),
            "follower_count"
        )

    override fun fromJson(reader: JsonReader): Author.LevelInfo? {
        reader.beginObject()

        var levelId: Int? = null
        var goal: Author.Goal? = null
        var follower_count: Long? = null
        // A missing key leaves its value null, and a duplicate keeps the last one; {"level_id":3}
        // gives LevelInfo(3, null, null).
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> levelId = this.nullableIntAdapter.fromJson(reader)
                1 -> goal = this.nullableGoalAdapter.fromJson(reader)
                2 -> follower_count = this.nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unrecognized members are skipped whole, nested objects included, so parsing
                    // resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // The arguments are positional and follow LevelInfo's declared order: levelId, goal,
        // follower_count.
        return Author.LevelInfo(levelId, goal, follower_count)
    }

    override fun toJson(writer: JsonWriter, value_: Author.LevelInfo?) {
        // Throws on null rather than writing null; a nullSafe() wrapper handles nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("level_id")
        this.nullableIntAdapter.toJson(writer, value_.levelId)
        writer.name("goal")
        this.nullableGoalAdapter.toJson(writer, value_.goal)
        writer.name("follower_count")
        this.nullableLongAdapter.toJson(writer, value_.follower_count)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString {
            append("GeneratedJsonAdapter(")
            append("Author.LevelInfo")
            append(')')
        }
    }
}
