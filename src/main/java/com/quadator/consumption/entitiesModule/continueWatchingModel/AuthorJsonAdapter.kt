/*
 * Converts Author objects to and from JSON by streaming field by field with Moshi's JsonReader and
 * JsonWriter. The constructor fetches one nullable adapter per value type from the given Moshi,
 * and fromJson and toJson hand each property to those adapters. Reading matches keys against a
 * prebuilt option table, so the table's order must stay in step with the when branches.
 */
package com.quadator.consumption.entitiesModule.continueWatchingModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AuthorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Author>() {
    /**
     * Key order fixes the index that selectName returns: avatar is 0, live_minutes is 8 and
     * username is 11, and fromJson's branches depend on these exact numbers, so reordering or
     * inserting a key means renumbering them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("avatar",
        "avg_rating",
        "bio",
        "first_name",
        "followers_count",
        "follows_count",
        "is_verified_educator",
        "last_name",
        "live_minutes",
        "profile_since",
        "uid",
        "username")

    /**
     * One String adapter serves all ten string properties, and the trailing name labels the lookup
     * with its first user.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "avatar")

    /**
     * javaObjectType requests the boxed Boolean, so a JSON null reads as null instead of failing
     * as a primitive boolean would.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isVerifiedEducator")

    /**
     * Same boxing for Long, so live_minutes accepts null, while a non-integral number is still
     * rejected by the reader.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "liveMinutes")

    /**
     * Capacity 28 exactly fits the 21-character prefix, the 6-character type name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Author").append(')')
    }

    /**
     * Keys may arrive in any order and any may be missing, so each property starts as null and is
     * filled when its key appears. A repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): Author {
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
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes a known key and returns its index in options. For an unknown key
            // it returns -1 without consuming the name, which is why skipName is needed below.
            when (reader.selectName(options)) {
                0 -> {
                    avatar = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    avgRating = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    bio = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    followersCount = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    followsCount = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    isVerifiedEducator = nullableBooleanAdapter.fromJson(reader)
                }
                7 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    liveMinutes = nullableLongAdapter.fromJson(reader)
                }
                9 -> {
                    profileSince = nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                }
                11 -> {
                    username = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown keys are discarded along with their whole value, nested objects or
                    // arrays included, so extra fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }

        }
        // Consumes the closing brace, leaving the reader positioned for whatever encloses this
        // object.
        reader.endObject()
        // No required-field check happens here, so an empty JSON object yields an Author whose
        // twelve properties are all null.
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
        )}

    /**
     * Writes every property under its JSON key in options order. Whether null-valued properties
     * appear in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: Author?): Unit {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value.avatar)
        writer.name("avg_rating")
        nullableStringAdapter.toJson(writer, value.avgRating)
        writer.name("bio")
        nullableStringAdapter.toJson(writer, value.bio)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("followers_count")
        nullableStringAdapter.toJson(writer, value.followersCount)
        writer.name("follows_count")
        nullableStringAdapter.toJson(writer, value.followsCount)
        writer.name("is_verified_educator")
        nullableBooleanAdapter.toJson(writer, value.isVerifiedEducator)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("live_minutes")
        nullableLongAdapter.toJson(writer, value.liveMinutes)
        writer.name("profile_since")
        nullableStringAdapter.toJson(writer, value.profileSince)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("username")
        nullableStringAdapter.toJson(writer, value.username)
        writer.endObject()
    }
}
