/*
 * Reads and writes User as a JSON object with the keys first_name, last_name, avatar, user_uid and
 * points. The strings share one nullable String delegate and points goes through a boxed Int
 * delegate, so every field may be null. fromJson gathers the values into locals and builds the
 * User after the closing brace. toJson emits the keys in the same order.
 */
package com.quadator.groups.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserJsonAdapter(
    moshi: Moshi
): JsonAdapter<User>() {
    /**
     * Index 4 is points, which fromJson stores in point; this list order must match the when
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("first_name", "last_name",
        "avatar", "user_uid", "points")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "firstName")

    /**
     * javaObjectType gives the boxed Integer, so the delegate's type can hold null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "point")

    /**
     * Capacity 26 is the length of GeneratedJsonAdapter(User): 21 + 4 + 1 characters.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("User").append(')')
    }

    override fun fromJson(reader: JsonReader): User {
        var firstName: String? = null
        var lastName: String? = null
        var avatar: String? = null
        var userUid: String? = null
        var point: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // No key is required: a body of {"points": 3} yields a User with point = 3 and all
            // four strings null.
            when (reader.selectName(this.options)) {
                0 -> firstName = this.nullableStringAdapter.fromJson(reader)
                1 -> lastName = this.nullableStringAdapter.fromJson(reader)
                2 -> avatar = this.nullableStringAdapter.fromJson(reader)
                3 -> userUid = this.nullableStringAdapter.fromJson(reader)
                4 -> point = this.nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return User(
            firstName = firstName,
            lastName = lastName,
            avatar = avatar,
            userUid = userUid,
            point = point
        )
    }

    override fun toJson(writer: JsonWriter, value: User?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("first_name")
        this.nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("last_name")
        this.nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("avatar")
        this.nullableStringAdapter.toJson(writer, value.avatar)
        writer.name("user_uid")
        this.nullableStringAdapter.toJson(writer, value.userUid)
        // The property point is written under the key points, the same key fromJson reads.
        writer.name("points")
        this.nullableIntAdapter.toJson(writer, value.point)
        writer.endObject()
    }
}
