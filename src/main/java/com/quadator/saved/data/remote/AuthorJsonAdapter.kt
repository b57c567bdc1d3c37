/*
 * Reads and writes Author as a JSON object through Moshi. fromJson matches each incoming name
 * against a fixed option table, decodes the value with a shared String adapter or, for
 * is_verified_educator, a Boolean adapter, and assembles Author once the object closes. toJson
 * writes the eleven keys back in table order. Both directions use the JSON spellings such as
 * first_name, not the Kotlin property names, so renaming a @Json key means changing the table and
 * the writer together.
 */
package com.quadator.saved.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AuthorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Author>() {
    /**
     * Position in this table is the index selectName returns, so inserting or reordering a name
     * requires renumbering the when branches in fromJson to match; for example first_name is 1 and
     * profile_since is 10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("username", "first_name",
        "last_name", "bio", "uid", "avatar", "avatar_v1", "is_verified_educator",
        "followers_count", "follows_count", "profile_since")
    /**
     * One String adapter is reused for the ten text fields, including followers_count and
     * follows_count.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "username")
    /**
     * The boxed Boolean type lets a JSON null become a null isVerifiedEducator instead of a
     * primitive that cannot hold null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isVerifiedEducator")

    override fun fromJson(reader: JsonReader): Author {
        reader.beginObject()
        var username: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var bio: String? = null
        var uid: String? = null
        var avatar: String? = null
        var avatarV1: String? = null
        var isVerifiedEducator: Boolean? = null
        var followersCount: String? = null
        var followsCount: String? = null
        var profileSince: String? = null
        // Every field starts as null and stays null when its key is absent; if a key repeats, its
        // last value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> username = nullableStringAdapter.fromJson(reader)
                1 -> firstName = nullableStringAdapter.fromJson(reader)
                2 -> lastName = nullableStringAdapter.fromJson(reader)
                3 -> bio = nullableStringAdapter.fromJson(reader)
                4 -> uid = nullableStringAdapter.fromJson(reader)
                5 -> avatar = nullableStringAdapter.fromJson(reader)
                6 -> avatarV1 = nullableStringAdapter.fromJson(reader)
                // Index 7 is the one field that is not decoded as a string.
                7 -> isVerifiedEducator = nullableBooleanAdapter.fromJson(reader)
                8 -> followersCount = nullableStringAdapter.fromJson(reader)
                9 -> followsCount = nullableStringAdapter.fromJson(reader)
                10 -> profileSince = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unlisted name yields -1; skipping the name and then its value, in that
                    // order, moves the reader past the whole entry so the loop can continue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Author(
            username = username,
            firstName = firstName,
            lastName = lastName,
            bio = bio,
            uid = uid,
            avatar = avatar,
            avatarV1 = avatarV1,
            isVerifiedEducator = isVerifiedEducator,
            followersCount = followersCount,
            followsCount = followsCount,
            profileSince = profileSince
        )
    }

    override fun toJson(writer: JsonWriter, value_: Author?) {
        // Null fields are passed on to the delegates, but the Author itself must be non-null here.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the option table's order, whatever order they were read in, so
        // round-tripping may reorder a payload's fields.
        writer.beginObject()
        writer.name("username")
        nullableStringAdapter.toJson(writer, value_.username)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("bio")
        nullableStringAdapter.toJson(writer, value_.bio)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)
        writer.name("avatar_v1")
        nullableStringAdapter.toJson(writer, value_.avatarV1)
        writer.name("is_verified_educator")
        nullableBooleanAdapter.toJson(writer, value_.isVerifiedEducator)
        writer.name("followers_count")
        nullableStringAdapter.toJson(writer, value_.followersCount)
        writer.name("follows_count")
        nullableStringAdapter.toJson(writer, value_.followsCount)
        writer.name("profile_since")
        nullableStringAdapter.toJson(writer, value_.profileSince)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder(28)
        sb.append("GeneratedJsonAdapter(").append("Author").append(')')
        return sb.toString()
    }
}
