/*
 * Converts UserActivity to and from a JSON object with Moshi, mapping the six snake_case keys onto
 * the data class properties. Reading looks up each key by index in a prebuilt options table and
 * hands the value to one of two nullable adapters. Writing emits all six keys in a fixed order
 * from the same adapters.
 */
package com.quadator.compete.api.data.models.responses.contestModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserActivityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserActivity>() {
    /**
     * selectName returns a key's position in this list, so the order here must match the 0–5
     * branches in fromJson, for example "points" is 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("opponent_user_avatar",
        "opponent_user_first_name", "opponent_user_last_name", "opponent_user_uid", "points",
        "state")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
        "opponentUserAvatar")

    /**
     * javaObjectType requests the boxed Integer type, so the adapter can return null for a JSON
     * null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
        "points")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("UserActivity").append(')')
    }

    override fun fromJson(reader: JsonReader): UserActivity {
        var opponentUserAvatar: String? = null
        var opponentUserFirstName: String? = null
        var opponentUserLastName: String? = null
        var opponentUserUid: String? = null
        var points: Int? = null
        var state: Int? = null
        reader.beginObject()
        // Keys may come in any order, and a repeated key overwrites the earlier value. A key that
        // never appears leaves its property null, so an empty object yields a UserActivity with
        // every field null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> opponentUserAvatar = nullableStringAdapter.fromJson(reader)
                1 -> opponentUserFirstName = nullableStringAdapter.fromJson(reader)
                2 -> opponentUserLastName = nullableStringAdapter.fromJson(reader)
                3 -> opponentUserUid = nullableStringAdapter.fromJson(reader)
                4 -> points = nullableIntAdapter.fromJson(reader)
                5 -> state = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // selectName gives -1 for unknown keys, and skipping both name and value keeps
                    // the reader on the next key, so extra fields don't break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserActivity(
            opponentUserAvatar = opponentUserAvatar,
            opponentUserFirstName = opponentUserFirstName,
            opponentUserLastName = opponentUserLastName,
            opponentUserUid = opponentUserUid,
            points = points,
            state = state
        )
    }

    override fun toJson(writer: JsonWriter, value: UserActivity?) {
        // A null value is rejected here rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("opponent_user_avatar")
        nullableStringAdapter.toJson(writer, value.opponentUserAvatar)
        writer.name("opponent_user_first_name")
        nullableStringAdapter.toJson(writer, value.opponentUserFirstName)
        writer.name("opponent_user_last_name")
        nullableStringAdapter.toJson(writer, value.opponentUserLastName)
        writer.name("opponent_user_uid")
        nullableStringAdapter.toJson(writer, value.opponentUserUid)
        writer.name("points")
        nullableIntAdapter.toJson(writer, value.points)
        writer.name("state")
        nullableIntAdapter.toJson(writer, value.state)
        writer.endObject()
    }
}
