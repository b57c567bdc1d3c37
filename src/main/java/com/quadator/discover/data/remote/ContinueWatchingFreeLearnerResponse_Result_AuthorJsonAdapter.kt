/*
 * Reads and writes the author object nested inside a Result, mapping eight snake_case string keys
 * one to one onto nullable Author properties through a single String adapter. fromJson collects
 * values into locals, discards unknown keys together with their values, and builds the Author
 * after the closing brace. toJson writes all eight keys back in the order of the options table.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContinueWatchingFreeLearnerResponse_Result_AuthorJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ContinueWatchingFreeLearnerResponse.Result.Author>() {
    /**
     * Each name's position is the index that selectName returns, and the branches 0 to 7 in
     * fromJson rely on it. For example, "uid" is at index 6 and feeds the uid local. Reordering
     * these names means renumbering those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("avatar", "avatar_v1",
            "first_name", "last_name", "permalink", "relative_link", "uid", "username")

    /**
     * Every Author field is a string, so this single adapter serves all eight keys. The "avatar"
     * label is only used in diagnostics.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "avatar")

    override fun toString(): String {
        return buildString(71) {
            append("GeneratedJsonAdapter(")
                    .append("ContinueWatchingFreeLearnerResponse.Result.Author").append(')')
        }
    }

    /**
     * Keys that are missing or null leave their property null. A repeated key keeps its last
     * value. A value the String adapter cannot read, such as a nested object, throws and no Author
     * is returned.
     */
    override fun fromJson(reader: JsonReader): ContinueWatchingFreeLearnerResponse.Result.Author {
        var avatar: String? = null
        var avatarV1: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var permalink: String? = null
        var relativeLink: String? = null
        var uid: String? = null
        var username: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> avatar = nullableStringAdapter.fromJson(reader)
                1 -> avatarV1 = nullableStringAdapter.fromJson(reader)
                2 -> firstName = nullableStringAdapter.fromJson(reader)
                3 -> lastName = nullableStringAdapter.fromJson(reader)
                4 -> permalink = nullableStringAdapter.fromJson(reader)
                5 -> relativeLink = nullableStringAdapter.fromJson(reader)
                6 -> uid = nullableStringAdapter.fromJson(reader)
                7 -> username = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // This skips the whole value, including any nested structure, so the next
                    // hasNext check lands on the following key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The Author is built only after endObject, so key order in the JSON has no effect.
        return ContinueWatchingFreeLearnerResponse.Result.Author(
                avatar = avatar,
                avatarV1 = avatarV1,
                firstName = firstName,
                lastName = lastName,
                permalink = permalink,
                relativeLink = relativeLink,
                uid = uid,
                username = username
        )
    }

    override fun toJson(writer: JsonWriter,
            value: ContinueWatchingFreeLearnerResponse.Result.Author?) {
        // Only a null top-level Author reaches this branch. Null fields inside a non-null Author
        // are passed on and written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The same eight keys are written on every call, in the order fromJson recognises them.
        // Whether null values appear depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value.avatar)
        writer.name("avatar_v1")
        nullableStringAdapter.toJson(writer, value.avatarV1)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("permalink")
        nullableStringAdapter.toJson(writer, value.permalink)
        writer.name("relative_link")
        nullableStringAdapter.toJson(writer, value.relativeLink)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("username")
        nullableStringAdapter.toJson(writer, value.username)
        writer.endObject()
    }
}
