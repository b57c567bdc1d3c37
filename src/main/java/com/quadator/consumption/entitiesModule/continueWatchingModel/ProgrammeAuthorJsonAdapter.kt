/*
 * Converts ProgrammeAuthor to and from JSON by matching key names by hand. fromJson walks the
 * object once, sends each known key to one shared String adapter, skips any other key, and then
 * builds the author from what it saw. toJson writes all seven keys back in a fixed order. The
 * options table and the when branches in fromJson are linked by index, so they must change
 * together.
 */
package com.quadator.consumption.entitiesModule.continueWatchingModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProgrammeAuthorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProgrammeAuthor>() {
    /**
     * A key's position in this list is the number selectName returns, so avatar is 0 and username
     * is 6. A new key needs a new branch with the next index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("avatar",
            "first_name", "last_name", "permalink", "relative_link", "uid", "username")

    /**
     * This one adapter serves all seven fields, because each field is a nullable string.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "avatar")

    override fun toString(): String = "GeneratedJsonAdapter(" + "ProgrammeAuthor" + ")"

    override fun fromJson(reader: JsonReader): ProgrammeAuthor {
        reader.beginObject()
        var avatar: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var permalink: String? = null
        var relativeLink: String? = null
        var uid: String? = null
        var username: String? = null
        // Keys may come in any order, and a repeated key overwrites the earlier value. For
        // {"first_name":"A","extra":1}, first_name matches 1 and sets firstName, extra matches -1
        // and is skipped, and the other six fields stay null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> avatar = nullableStringAdapter.fromJson(reader)
                1 -> firstName = nullableStringAdapter.fromJson(reader)
                2 -> lastName = nullableStringAdapter.fromJson(reader)
                3 -> permalink = nullableStringAdapter.fromJson(reader)
                4 -> relativeLink = nullableStringAdapter.fromJson(reader)
                5 -> uid = nullableStringAdapter.fromJson(reader)
                6 -> username = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // This consumes the closing brace, which leaves the reader just after this object for the
        // caller.
        reader.endObject()
        return ProgrammeAuthor(
            avatar = avatar,
            firstName = firstName,
            lastName = lastName,
            permalink = permalink,
            relativeLink = relativeLink,
            uid = uid,
            username = username
        )
    }

    override fun toJson(writer: JsonWriter, value: ProgrammeAuthor?) {
        if (value == null) {
            // A null author is refused, not written. A caller that may hold null has to wrap this
            // adapter with nullSafe.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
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
