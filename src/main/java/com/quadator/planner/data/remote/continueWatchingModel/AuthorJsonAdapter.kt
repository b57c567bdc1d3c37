/*
 * Converts Author objects to and from JSON objects for Moshi. Reading walks the object's keys,
 * matches each one against a fixed name table and hands the value to a nullable adapter for its
 * type. Writing emits all twelve keys in the same order. The three delegate adapters are taken
 * from the Moshi instance once, at construction, and reused on every call.
 */
package com.quadator.planner.data.remote.continueWatchingModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.io.IOException

class AuthorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Author>() {
    /**
     * Key table for selectName: a key's position here is its branch number in fromJson, so "bio"
     * gives 2. Reordering this list without renumbering the branches would store values in the
     * wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("avatar", "avg_rating", "bio",
            "first_name", "followers_count", "follows_count", "is_verified_educator", "last_name",
            "live_minutes", "profile_since", "uid", "username")

    /**
     * One String adapter serves all ten string properties; the last argument only names a property
     * for Moshi's error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "avatar")

    /**
     * The boxed type lets a JSON null read back as null, and the Long adapter below does the same.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isVerifiedEducator")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "liveMinutes")

    /**
     * A capacity of 28 is the exact length of the built text, GeneratedJsonAdapter(Author).
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Author").append(')')
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Author {
        // Each local starts as null and stays null unless its key appears, so absent keys give
        // null properties.
        var avatar: String? = null
        var avgRating: String? = null
        var bio: String? = null
        var firstName: String? = null
        var followersCount: String? = null
        var followsCount: String? = null
        var isVerifiedEducator: Boolean? = null
        var lastName: String? = null
        var liveMinutes: Long? = null
        var profileSince: String? = null
        var uid: String? = null
        var username: String? = null
        // Fails if the next token is not a JSON object.
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key runs its branch again, so its last occurrence wins.
            when (reader.selectName(options)) {
                0 -> avatar = nullableStringAdapter.fromJson(reader)
                1 -> avgRating = nullableStringAdapter.fromJson(reader)
                2 -> bio = nullableStringAdapter.fromJson(reader)
                3 -> firstName = nullableStringAdapter.fromJson(reader)
                4 -> followersCount = nullableStringAdapter.fromJson(reader)
                5 -> followsCount = nullableStringAdapter.fromJson(reader)
                6 -> isVerifiedEducator = nullableBooleanAdapter.fromJson(reader)
                7 -> lastName = nullableStringAdapter.fromJson(reader)
                8 -> liveMinutes = nullableLongAdapter.fromJson(reader)
                9 -> profileSince = nullableStringAdapter.fromJson(reader)
                10 -> uid = nullableStringAdapter.fromJson(reader)
                11 -> username = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys give -1; skipping both the name and the whole value, nested
                    // content included, leaves the reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Named arguments keep each local tied to its property whatever the constructor order.
        return Author(
                avatar = avatar,
                avgRating = avgRating,
                bio = bio,
                firstName = firstName,
                followersCount = followersCount,
                followsCount = followsCount,
                isVerifiedEducator = isVerifiedEducator,
                lastName = lastName,
                liveMinutes = liveMinutes,
                profileSince = profileSince,
                uid = uid,
                username = username
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: Author?) {
        // This adapter rejects a null Author itself; callers that need nulls wrap it with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written whether its value is null or not; whether a null actually appears
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)
        writer.name("avg_rating")
        nullableStringAdapter.toJson(writer, value_.avgRating)
        writer.name("bio")
        nullableStringAdapter.toJson(writer, value_.bio)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("followers_count")
        nullableStringAdapter.toJson(writer, value_.followersCount)
        writer.name("follows_count")
        nullableStringAdapter.toJson(writer, value_.followsCount)
        writer.name("is_verified_educator")
        nullableBooleanAdapter.toJson(writer, value_.isVerifiedEducator)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("live_minutes")
        nullableLongAdapter.toJson(writer, value_.liveMinutes)
        writer.name("profile_since")
        nullableStringAdapter.toJson(writer, value_.profileSince)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("username")
        nullableStringAdapter.toJson(writer, value_.username)
        writer.endObject()
    }
}
