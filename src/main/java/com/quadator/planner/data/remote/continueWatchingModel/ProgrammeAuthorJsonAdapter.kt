/*
 * Reads and writes ProgrammeAuthor as JSON for Moshi. fromJson matches each key against a
 * seven-entry name table and decodes its value with one shared nullable-string adapter, skipping
 * keys it does not know. toJson always emits the same seven keys in table order, so its output
 * parses back into an equal ProgrammeAuthor.
 */
package com.quadator.planner.data.remote.continueWatchingModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProgrammeAuthorJsonAdapter (
    moshi: Moshi
) : JsonAdapter<ProgrammeAuthor>() {

    /**
     * The index of each name here is what selectName returns, so the when branches in fromJson
     * depend on this order; for example, "relative_link" gives 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "avatar",
        "first_name",
        "last_name",
        "permalink",
        "relative_link",
        "uid",
        "username"
    )

    /**
     * A single string adapter is shared by all seven fields, because each of them is a nullable
     * string.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "avatar")

    override fun toString(): String {
        // The capacity of 37 equals 21 characters for "GeneratedJsonAdapter(", 15 for
        // "ProgrammeAuthor" and 1 for the closing parenthesis.
        return buildString(37) {
            append("GeneratedJsonAdapter(")
            append("ProgrammeAuthor")
            append(')')
        }
    }

    /**
     * Fields start as null and are filled only by keys that appear in the input; a duplicate key
     * overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): ProgrammeAuthor {
        var avatar: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var permalink: String? = null
        var relativeLink: String? = null
        var uid: String? = null
        var username: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unmatched key returns -1 without being consumed.
            when (reader.selectName(options)) {
                0 -> avatar = nullableStringAdapter.fromJson(reader)
                1 -> firstName = nullableStringAdapter.fromJson(reader)
                2 -> lastName = nullableStringAdapter.fromJson(reader)
                3 -> permalink = nullableStringAdapter.fromJson(reader)
                4 -> relativeLink = nullableStringAdapter.fromJson(reader)
                5 -> uid = nullableStringAdapter.fromJson(reader)
                6 -> username = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Both the unknown name and its entire value, nested or not, are discarded so
                    // that parsing continues.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // This must pair with beginObject and fails if unread content remains in the object.
        reader.endObject()
        return ProgrammeAuthor(
            avatar,
            firstName,
            lastName,
            permalink,
            relativeLink,
            uid,
            username
        )
    }

    override fun toJson(writer: JsonWriter, value: ProgrammeAuthor?) {
        // Writing a null ProgrammeAuthor through this adapter throws; a nullable value needs the
        // nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value.avatar)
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
