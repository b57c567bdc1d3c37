/*
 * Converts Author to and from a JSON object with twelve fixed keys, using one adapter per value
 * type. fromJson matches each key by its index in options, so the when branches and the options
 * list must keep the same order. Unknown keys are skipped, and a repeated key keeps its last
 * value. Only username is required; the other fields stay null when absent, so no default-value
 * constructor is needed. toJson writes all twelve keys in the same order as options.
 */
package com.quadator.consumption.entitiesModule.bannermodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthorJsonAdapter(moshi: Moshi) : JsonAdapter<Author>() {
    private val options: JsonReader.Options = JsonReader.Options.of("username", "first_name", "last_name", "bio", "avatar", "uid",
        "is_following", "permalink", "relative_link", "is_verified_educator", "followers_count", "plus_masthead")

    /**
     * Used only for username; the ?: in fromJson turns a JSON null for that key into an
     * unexpected-null error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "username")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "firstName")

    /**
     * Boolean::class.javaObjectType asks for the boxed java.lang.Boolean, so a JSON null can be
     * held as null instead of a primitive value.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFollowing")

    private val nullablePlusMastHeadAdapter: JsonAdapter<PlusMastHead?> = moshi.adapter(PlusMastHead::class.java, emptySet(), "plusMasterHead")

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Author").append(')')
    }

    override fun fromJson(reader: JsonReader): Author {
        reader.beginObject()
        var firstName: String? = null
        var lastName: String? = null
        var bio: String? = null
        var avatar: String? = null
        var uid: String? = null
        var isFollowing: Boolean? = null
        var permalink: String? = null
        var relativeLink: String? = null
        var isVerifiedEducator: Boolean? = null
        var followerCount: String? = null
        var plusMasterHead: PlusMastHead? = null
        // Holds the username and stays null until that key is read, which lets the check after the
        // loop detect a missing key.
        var name: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null username fails here, with an error naming the key, before the
                // loop finishes.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username", "username", reader)
                1 -> firstName = nullableStringAdapter.fromJson(reader)
                2 -> lastName = nullableStringAdapter.fromJson(reader)
                3 -> bio = nullableStringAdapter.fromJson(reader)
                4 -> avatar = nullableStringAdapter.fromJson(reader)
                5 -> uid = nullableStringAdapter.fromJson(reader)
                6 -> isFollowing = nullableBooleanAdapter.fromJson(reader)
                7 -> permalink = nullableStringAdapter.fromJson(reader)
                8 -> relativeLink = nullableStringAdapter.fromJson(reader)
                9 -> isVerifiedEducator = nullableBooleanAdapter.fromJson(reader)
                10 -> followerCount = nullableStringAdapter.fromJson(reader)
                11 -> plusMasterHead = nullablePlusMastHeadAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: the input {"bio":"x"} reaches this point with name still null and ends in a
        // missing-property error for username.
        return if (name != null) {
            Author(
                name,
                firstName,
                lastName,
                bio,
                avatar,
                uid,
                isFollowing,
                permalink,
                relativeLink,
                isVerifiedEducator,
                followerCount,
                plusMasterHead)
        } else {
            throw Util.missingProperty("username", "username", reader)
        }
    }

    /**
     * Null input throws, so callers that may pass null need the nullSafe wrapper. Every property,
     * including null ones, is handed to its adapter.
     */
    override fun toJson(writer: JsonWriter, value: Author?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("username")
        stringAdapter.toJson(writer, value.username)

        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value.firstName)

        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value.lastName)

        writer.name("bio")
        nullableStringAdapter.toJson(writer, value.bio)

        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value.avatar)

        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)

        writer.name("is_following")
        nullableBooleanAdapter.toJson(writer, value.isFollowing)

        writer.name("permalink")
        nullableStringAdapter.toJson(writer, value.permalink)

        writer.name("relative_link")
        nullableStringAdapter.toJson(writer, value.relativeLink)

        writer.name("is_verified_educator")
        nullableBooleanAdapter.toJson(writer, value.isVerifiedEducator)

        writer.name("followers_count")
        nullableStringAdapter.toJson(writer, value.followerCount)

        writer.name("plus_masthead")
        // The nested masthead is written by the PlusMastHead adapter obtained from the same Moshi
        // instance.
        nullablePlusMastHeadAdapter.toJson(writer, value.plusMasterHead)

        writer.endObject()
    }
}
