/*
 * Converts Author to and from JSON by hand, reading and writing its thirteen snake_case keys
 * through Moshi adapters for each field type. fromJson collects values in local variables as keys
 * arrive in any order and builds the Author only after the object closes. toJson emits the same
 * keys in a fixed order. author_details is handled by an Author adapter taken from the same Moshi
 * instance, so nesting recurses.
 */
package com.quadator.specialclass.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AuthorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Author>() {
    /**
     * Each name's position here is the index selectName returns, so this order must match the when
     * branches in fromJson: "avatar" is 0 and "is_following" is 12.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("avatar",
            "avatar_v1", "first_name", "last_name", "permalink", "relative_link", "uid", "username",
            "followers_count", "author_details", "level_id", "level_info", "is_following")

    /**
     * One adapter is shared by all nine string fields; the "avatar" label is only the first of
     * them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "avatar")

    /**
     * Requesting the Author adapter from Moshi lets author_details nest to any depth, with each
     * level decoded by an Author adapter from the same Moshi.
     */
    private val nullableAuthorAdapter: JsonAdapter<Author?> = moshi.adapter(Author::class.java,
            emptySet(), "authorDetails")

    /**
     * javaObjectType asks for boxed Integer, whose standard Moshi adapter accepts JSON null
     * instead of failing as a primitive int would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "levelId")

    private val nullableLevelInfoAdapter: JsonAdapter<LevelInfo?> =
            moshi.adapter(LevelInfo::class.java, emptySet(), "levelInfo")

    /**
     * The same boxed lookup as levelId lets is_following decode a JSON null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFollowing")

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Author").append(')')
    }

    /**
     * Every field starts at null, so a key absent from the object leaves that property null. A key
     * repeated in the input keeps its last value.
     */
    override fun fromJson(reader: JsonReader): Author {
        var avatar: String? = null
        var avatarV1: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var permalink: String? = null
        var relativeLink: String? = null
        var uid: String? = null
        var username: String? = null
        var followersCount: String? = null
        var authorDetails: Author? = null
        var levelId: Int? = null
        var levelInfo: LevelInfo? = null
        var isFollowing: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a matching key in options, or -1 for a name not
            // listed there.
            when (reader.selectName(options)) {
                0 -> avatar = nullableStringAdapter.fromJson(reader)
                1 -> avatarV1 = nullableStringAdapter.fromJson(reader)
                2 -> firstName = nullableStringAdapter.fromJson(reader)
                3 -> lastName = nullableStringAdapter.fromJson(reader)
                4 -> permalink = nullableStringAdapter.fromJson(reader)
                5 -> relativeLink = nullableStringAdapter.fromJson(reader)
                6 -> uid = nullableStringAdapter.fromJson(reader)
                7 -> username = nullableStringAdapter.fromJson(reader)
                8 -> followersCount = nullableStringAdapter.fromJson(reader)
                9 -> authorDetails = nullableAuthorAdapter.fromJson(reader)
                10 -> levelId = nullableIntAdapter.fromJson(reader)
                11 -> levelInfo = nullableLevelInfoAdapter.fromJson(reader)
                12 -> isFollowing = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped together with their whole value, nested objects
                    // included, so extra keys do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, leaving the reader just past this object for whatever the
        // caller reads next.
        reader.endObject()
        return Author(
            avatar = avatar,
            avatarV1 = avatarV1,
            firstName = firstName,
            lastName = lastName,
            permalink = permalink,
            relativeLink = relativeLink,
            uid = uid,
            username = username,
            followersCount = followersCount,
            authorDetails = authorDetails,
            levelId = levelId,
            levelInfo = levelInfo,
            isFollowing = isFollowing
        )
    }

    override fun toJson(writer: JsonWriter, value: Author?) {
        // This adapter is not null-safe itself; the message points callers to nullSafe() for
        // writing nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in constructor order, matching options, although fromJson accepts them
        // in any order.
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
        writer.name("followers_count")
        nullableStringAdapter.toJson(writer, value.followersCount)
        writer.name("author_details")
        // Writes a nested author through the same recursive adapter used for reading.
        nullableAuthorAdapter.toJson(writer, value.authorDetails)
        writer.name("level_id")
        nullableIntAdapter.toJson(writer, value.levelId)
        writer.name("level_info")
        nullableLevelInfoAdapter.toJson(writer, value.levelInfo)
        writer.name("is_following")
        nullableBooleanAdapter.toJson(writer, value.isFollowing)
        writer.endObject()
    }
}
